// Stand-in for the runtime library's IME (anywheresoftware.b4a.objects): the soft keyboard.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	/**
	 * This stub ignores eventName, unlike the library's IME, which keeps it to name the events it
	 * raises.
	 */
	public void Initialize(String eventName) {
	}
	public void HideKeyboard(BA ba) {
		Activity activity = ba.currentActivity();
		if (activity == null)
			return;
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}
}
