// Stand-in for the runtime library's ViewWrapper (anywheresoftware.b4a.objects): a view, its events and
// its place in a BALayout.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Makes a new view for the module's events of that name. */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba));
		raiseEvents(ba, getObject(), eventName);
	}
	@SuppressWarnings("unchecked")
	protected T createView(BA ba) {
		return (T) new View(ba.context);
	}
	/** Raises eventName_click, _textchanged (old, new) and _itemclick (position, value) where the module has the sub. */
	public static void raiseEvents(final BA ba, final View view, String eventName) {
		final String e = eventName.toLowerCase(BA.cul);
		// Only click, text change and item click are wired here; a _longclick sub is never raised,
		// while the library raises it for any view whose module has one.
		if (ba.subExists(e + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(view, e + "_click"));
		if (view instanceof android.widget.EditText && ba.subExists(e + "_textchanged")) {
			((android.widget.EditText) view).addTextChangedListener(new TextWatcher() {
				private String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				public void afterTextChanged(Editable s) {
					ba.raiseEvent(view, e + "_textchanged", old, s.toString());
				}
			});
		}
		if (view instanceof AdapterView && ba.subExists(e + "_itemclick"))
			((AdapterView<?>) view).setOnItemClickListener((parent, v, position, id) -> ba.raiseEvent(view, e + "_itemclick", position, parent.getItemAtPosition(position)));
	}
	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}
	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}
	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}
	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}
	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}
	public Drawable getBackground() {
		return getObject().getBackground();
	}
	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
}
