// Stand-in for the runtime library's JSONParser (anywheresoftware.b4a.objects.collections), on org.json:
// objects become maps and arrays lists, numbers stay as org.json reads them.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}
	public Map NextObject() throws JSONException {
		Map map = new Map();
		map.setObject(toMap((JSONObject) tokener.nextValue()));
		return map;
	}
	public List NextArray() throws JSONException {
		List list = new List();
		list.setObject(toList((JSONArray) tokener.nextValue()));
		return list;
	}
	private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
		java.util.Map<Object, Object> map = new LinkedHashMap<Object, Object>();
		for (Iterator<String> keys = o.keys(); keys.hasNext();) {
			String key = keys.next();
			map.put(key, toJava(o.get(key)));
		}
		return map;
	}
	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		java.util.List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			list.add(toJava(a.get(i)));
		return list;
	}
	private static Object toJava(Object value) throws JSONException {
		if (value instanceof JSONObject)
			return toMap((JSONObject) value);
		if (value instanceof JSONArray)
			return toList((JSONArray) value);
		return value == JSONObject.NULL ? null : value;
	}

	public static class JSONGenerator {
		private JSONArray array;

		public void Initialize2(List list) {
			array = (JSONArray) JSONObject.wrap(list.getObject());
		}
		public String ToString() {
			return array.toString();
		}
	}
}
