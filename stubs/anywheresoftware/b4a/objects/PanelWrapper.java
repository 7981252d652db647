// Stand-in for the runtime library's PanelWrapper (anywheresoftware.b4a.objects): a BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout createView(BA ba) {
		return new BALayout(ba.context);
	}
	public void AddView(android.view.View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}
	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
	/** Any parent's params; the minimum height also sizes a ScrollView's inner panel. */
	@Override
	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().setMinimumHeight(height);
		getObject().requestLayout();
	}
}
