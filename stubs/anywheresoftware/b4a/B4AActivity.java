// Stand-in for the runtime library's B4AActivity (anywheresoftware.b4a): marks an activity module.
package anywheresoftware.b4a;

public interface B4AActivity {
}
