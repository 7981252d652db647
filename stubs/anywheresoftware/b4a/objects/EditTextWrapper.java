// Stand-in for the runtime library's EditTextWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void setSelectionStart(int position) {
		getObject().setSelection(position);
	}
}
