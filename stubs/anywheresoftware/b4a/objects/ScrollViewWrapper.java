// Stand-in for the runtime library's ScrollViewWrapper (anywheresoftware.b4a.objects): a ScrollView
// whose inner panel is a BALayout.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		// Made here at height 0; the library's Initialize makes it sized.
		if (getObject().getChildCount() == 0)
			getObject().addView(new BALayout(getObject().getContext()), new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		PanelWrapper panel = new PanelWrapper();
		panel.setObject((BALayout) getObject().getChildAt(0));
		return panel;
	}
	public int getWidth() {
		return getObject().getLayoutParams().width;
	}
}
