// Stand-in for the runtime library's B4AClass (anywheresoftware.b4a): a class module and its BA.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	public abstract static class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}
	}
}
