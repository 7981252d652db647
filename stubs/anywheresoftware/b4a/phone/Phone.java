// Stand-in for the runtime library's Phone (anywheresoftware.b4a.phone): the wake lock part.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;

		/** Keeps the screen on, and bright too when brightScreen is true. */
		public void KeepAlive(BA ba, boolean brightScreen) {
			if (wakeLock != null)
				wakeLock.release();
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK) | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
			wakeLock.acquire();
		}
	}
}
