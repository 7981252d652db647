// Stand-in for the runtime library's ActivityWrapper (anywheresoftware.b4a.objects): an activity
// module's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}
	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
	}
	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
	public void AddView(android.view.View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}
	public void Finish() {
		ba.activity.finish();
	}
}
