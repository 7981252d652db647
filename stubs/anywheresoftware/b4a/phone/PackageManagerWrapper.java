// Stand-in for the runtime library's PackageManagerWrapper (anywheresoftware.b4a.phone).
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
	/** The launch intent of an installed app; not initialized when the app isn't installed. */
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper intent = new IntentWrapper();
		intent.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
		return intent;
	}
}
