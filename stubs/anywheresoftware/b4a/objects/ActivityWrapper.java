// Stand-in for the runtime library's ActivityWrapper (anywheresoftware.b4a.objects): an activity
// module's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}
	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
	}
	public void Finish() {
		ba.activity.finish();
	}
}
