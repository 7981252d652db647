// Stand-in for the runtime library's IntentWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : android.net.Uri.parse(uri)));
	}
	/** "package/.Class" or "package/full.Class". */
	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}
	public void PutExtra(String name, Object value) {
		// Every value is stored as a string; the library keeps the value's own type.
		getObject().putExtra(name, String.valueOf(value));
	}
}
