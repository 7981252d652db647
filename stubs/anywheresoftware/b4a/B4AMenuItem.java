// Stand-in for the runtime library's B4AMenuItem (anywheresoftware.b4a): an options menu item.
package anywheresoftware.b4a;

public class B4AMenuItem {
	public String title;
	public android.graphics.drawable.Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
