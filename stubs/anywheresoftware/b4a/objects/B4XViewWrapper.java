// Stand-in for the runtime library's B4XViewWrapper (anywheresoftware.b4a.objects): any view, here a
// page's root panel or a view of its layout.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public void RemoveAllViews() {
		((ViewGroup) getObject()).removeAllViews();
	}
	public void RemoveViewFromParent() {
		ViewGroup parent = (ViewGroup) ((android.view.View) getObject()).getParent();
		if (parent != null)
			parent.removeView((android.view.View) getObject());
	}
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
	}

	public static class XUI {
	}
}
