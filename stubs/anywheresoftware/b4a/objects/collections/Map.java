// Stand-in for the runtime library's Map (anywheresoftware.b4a.objects.collections).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new java.util.LinkedHashMap<Object, Object>());
	}
	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}
	public Object Get(Object key) {
		return getObject().get(key);
	}
}
