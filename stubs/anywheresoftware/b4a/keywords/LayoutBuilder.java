// Stand-in for the runtime library's LayoutBuilder (anywheresoftware.b4a.keywords): loads a layout from
// res/layout, hands each named view to the module's field of that name, wires its events and runs the
// layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw = new ViewWrapper<View>();
	}
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}
	/** Scales each view by the rate from a 320 x 480 screen to this one. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			View v = a.vw.getObject();
			BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
			lp.left = (int) (lp.left * scale);
			lp.top = (int) (lp.top * scale);
			if (lp.width > 0)
				lp.width = (int) (lp.width * scale);
			if (lp.height > 0)
				lp.height = (int) (lp.height * scale);
			if (v instanceof TextView)
				((TextView) v).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * scale));
		}
	}
	/** Inflates res/layout/(lower-case name) into parent, a BALayout. */
	@SuppressWarnings("unchecked")
	public static void loadLayout(String layoutFile, BA ba, ViewGroup parent) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		Context context = parent.getContext();
		int first = parent.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, true);
		ArrayList<View> added = new ArrayList<View>();
		for (int i = first; i < parent.getChildCount(); i++)
			collect(parent.getChildAt(i), added);
		Class<?> module = Class.forName(ba.className);
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		HashMap<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
		for (View v : added) {
			String id = context.getResources().getResourceEntryName(v.getId());
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw.setObject(v);
			views.put(id, a);
			try {
				Field f = module.getField("_" + id);
				AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.get(target);
				if (w == null) {
					w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
					f.set(target, w);
				}
				w.setObject(v);
			} catch (NoSuchFieldException e) {
				// the module doesn't name this view
			}
			ViewWrapper.raiseEvents(ba, v, id);
		}
		int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getLayoutParams().width;
		int height = parent.getHeight() > 0 ? parent.getHeight() : parent.getLayoutParams().height;
		// Only LS_general is called; the library also runs the script of the layout variant that
		// best matches the screen.
		Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + name).getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), null, views, width, height, context.getResources().getDisplayMetrics().density);
	}
	private static void collect(View v, ArrayList<View> views) {
		if (v.getId() != View.NO_ID)
			views.add(v);
		if (v instanceof BALayout)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), views);
	}
}
