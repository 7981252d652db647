// Stand-in for the runtime library's AbsObjectWrapper (anywheresoftware.b4a): holds one wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<Object>) wrapper).setObject(o);
		return wrapper;
	}
	public T getObject() {
		return object;
	}
	public void setObject(T o) {
		object = o;
	}
	public boolean IsInitialized() {
		return object != null;
	}
}
