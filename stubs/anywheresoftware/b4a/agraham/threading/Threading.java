// Stand-in for the runtime library's Threading (anywheresoftware.b4a.agraham.threading): runs a sub of
// the module on a thread of its own.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

public class Threading {
	private BA ba;

	public void Initialise(BA ba, String eventName) {
		this.ba = ba;
	}
	/** Runs the named sub of the module that initialised this object (obj is that module: Null). */
	public boolean Start(Object obj, final String sub, final Object[] args) {
		// No Ended event is raised when the sub returns, unlike the library.
		new Thread(() -> ba.raiseEvent2(obj, true, sub, true, args == null ? new Object[0] : args)).start();
		return true;
	}
}
