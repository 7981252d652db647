// Stand-in for the runtime library's TextViewWrapper (anywheresoftware.b4a.objects): labels, buttons and
// edit fields.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}
	public void setText(CharSequence text) {
		getObject().setText(text);
	}
	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}
	public void setTypeface(android.graphics.Typeface typeface) {
		getObject().setTypeface(typeface);
	}
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}
	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
