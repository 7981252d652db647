// Stand-in for the runtime library's Msgbox (anywheresoftware.b4a): no modal dialog is ever open here.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfNotFinishing) {
		isDismissing = true;
	}
}
