// Stand-in for the runtime library's ServiceHelper (anywheresoftware.b4a.objects): there is no starter
// service to wait for, so an activity goes straight on to its layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			// Always true; the library can return false.
			return true;
		}
	}
}
