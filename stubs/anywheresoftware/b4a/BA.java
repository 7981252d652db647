// Stand-in for the runtime library's BA (anywheresoftware.b4a): raises a module's events by sub name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public final Context context;
	public final Activity activity;
	public final BA processBA;
	public final Object eventsTarget;
	public final String className;
	public final BALayout vg;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}
	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
	public interface IterableList {
		int getSize();
		Object Get(int index);
	}
	public static abstract class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** An activity module: the process BA (vg and processBA null) or the activity's own BA. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (processBA == null) {
			applicationContext = context.getApplicationContext();
			handler = new Handler(Looper.getMainLooper());
		}
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = processBA;
		this.vg = vg;
		this.eventsTarget = null;
		this.className = className;
		this.htSubs = processBA == null ? null : processBA.htSubs;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}
	/** A class module's BA: its events are raised on eventsTarget. */
	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.activity = parentBA.activity;
		this.processBA = parentBA.processBA == null ? parentBA : parentBA.processBA;
		this.vg = parentBA.vg;
		this.eventsTarget = eventsTarget;
		this.className = className;
		this.htSubs = htSubs;
		this.sharedProcessBA = parentBA.sharedProcessBA;
	}
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}
	/** The activity that shows this module now, for dialogs and starting other activities. */
	public Activity currentActivity() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? activity : a.activity;
	}
	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}
	/**
	 * allowDuringPause is ignored and setActivityPaused records nothing, so events run even while
	 * the activity is paused; the library drops such events unless this flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(cul);
		try {
			senderHolder.set(sender);
			if (eventsTarget instanceof SubDelegator) {
				Object o = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (o != SubDelegator.SubNotFound)
					return o;
			}
			Method m = htSubs == null ? null : htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(null);
		}
	}
	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}
	public void raiseEventFromDifferentThread(Object sender, Object container, int TaskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		raiseEventFromUI(sender, event, params);
	}
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}
	public void setActivityPaused(boolean value) {
	}
	public void onActivityResult(int request, int result, Intent intent) {
	}
	/**
	 * Does nothing here, so LastException has nothing to return; the library keeps the exception
	 * for that keyword.
	 */
	public void setLastException(Exception e) {
	}
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}
	public static void LogInfo(String msg) {
		android.util.Log.i("B4A", msg);
	}
	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}
	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}
	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}
	public static String NumberToString(double value) {
		if (value == Math.floor(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return String.valueOf((long) value);
		return String.valueOf(value);
	}
	public static String NumberToString(int value) {
		return String.valueOf(value);
	}
	public static String NumberToString(long value) {
		return String.valueOf(value);
	}
	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}
}
