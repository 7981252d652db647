// Stand-in for the runtime library's ButtonWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
