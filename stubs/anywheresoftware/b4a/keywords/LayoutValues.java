// Stand-in for the runtime library's LayoutValues (anywheresoftware.b4a.keywords): the screen a
// designer script runs for; the scripts here read nothing from it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
