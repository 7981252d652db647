// Stand-in for the runtime library's CheckBoxWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

public class CheckBoxWrapper extends ViewWrapper<CheckBox> {
	public boolean getChecked() {
		return getObject().isChecked();
	}
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}
}
