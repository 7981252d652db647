/*
 * Lists stored records whose date falls between two dates typed by the user: activity_create loads
 * lay_report and opens pos_omid.db, and each run of the report click handler queries
 * tbl_tranzaction and stacks one panel per row inside a scroll view. The lifecycle code runs the
 * same BA startup as the other screens: onCreate sets an empty layout, WaitForLayout waits for a
 * size, and afterFirstLayout raises globals, activity_create and activity_resume. The static event
 * subs reach this instance's views and activity BA only through static mostCurrent, so they must
 * run while an instance is current. Back returns to act_par.
 */
package b4a.POS_OMID;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class act_report extends Activity implements B4AActivity{
	/**
	 * Current instance; the static subs below read views and activityBA through it, and it is null
	 * between a pause and the next resume.
	 */
	public static act_report mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process; passed on as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing; a later onCreate finishes it, onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _actionbarhomeclicked = false;
      //Activity events
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null; 
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process BA is built once per process; every later onCreate reuses it and closes the
		// remembered previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.POS_OMID", "b4a.POS_OMID.act_report");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_report).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Must precede setContentView, as Android rejects window features requested after content
		// is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Starts the 5 ms layout poll when startFromActivity returns true; the poll object is also
        // passed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is 0, then pins the measured size and runs
	 * afterFirstLayout a single time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run only after the layout has a size; a stale instance returns
	 * without raising anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.POS_OMID", "b4a.POS_OMID.act_report");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.POS_OMID.act_report", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, which loads the layout into view fields and
        // opens _sql.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_report) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_report) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return act_report.class;
	}
	/**
	 * A hook may consume the key first; back on API 18 or later is posted and reported handled at
	 * once, other keys wait for the activity_keypress result, and the default handling runs only
	 * if nothing consumed the key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
			else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			}
			
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Maps the activity_keypress result: null or true means consumed, false with back finishes the
     * activity, false otherwise lets onKeyDown pass the key on.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run()  {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
		
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout _activity is still null, so there is nothing to pause yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (act_report) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_report) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is paused but not finishing is kept for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is deferred to the handler so ResumeMessage can confirm the instance is still
        	// current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Weakly holds the instance that resumed; raises activity_resume only if that instance is
     * still mostCurrent both before and after unpausing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			act_report current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_report) Resume **");
            if (current != mostCurrent)
                return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared across instances; created in _process_globals and opened in activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public b4a.POS_OMID.act_par _act_par = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_date_as = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_date_ta = null;
/**
 * Scroll view whose inner panel receives one row panel per result.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * These four labels point at the views of the most recently loaded row layout, since each
 * LoadLayout in the report loop rebinds them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_paz_payaneh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_bank_kart = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_pey_mab = null;

/**
 * Calls the static initializeProcessGlobals of the package's main class by reflection; any failure
 * is rethrown unchecked.
 */
public static void  initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Only loads the layout and opens the database; the list stays empty until the report handler
 * runs.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lay_report",mostCurrent.activityBA);
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_par.getObject());
 };
return false;
}
/**
 * Rebuilds the list from scratch for the two typed dates.
 */
public static String  _btn_see_report_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _h = 0;
int _limit = 0;
// Clears earlier results so repeated clicks do not stack panels.
mostCurrent._sv.getPanel().RemoveAllViews();
// Both bounds are inclusive and rows come back sorted by date, then time; the typed text is passed
// as parameters, not spliced into the SQL.
_cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM tbl_tranzaction WHERE date BETWEEN ? AND ? ORDER BY date, time",new String[]{mostCurrent._txt_date_as.getText(),mostCurrent._txt_date_ta.getText()}));
// Each row panel is 20% of the activity height, e.g. on a 1280-pixel-high activity _h is 256 and
// the row with _i = 2 starts at y = 512.
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,mostCurrent.activityBA);
// Row count minus one, so an empty result gives -1 and the loop body never runs.
_limit = _cur.getRowCount()-1;
for (int _i = 0; _i <= _limit; _i++) {
_cur.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The panel is added with its full size before its layout is loaded into it.
mostCurrent._sv.getPanel().AddView(_p.getObject(),0,_i*_h,mostCurrent._sv.getWidth(),_h);
_p.LoadLayout("lay_items_report",mostCurrent.activityBA);
// Because LoadLayout has just rebound the label fields, these writes fill the row added in this
// pass.
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e: "+_cur.GetString("date")+" "+_cur.GetString("time")));
mostCurrent._lbl_paz_payaneh.setText(BA.ObjectToCharSequence("\u067e\u0630\u06cc\u0631\u0646\u062f\u0647 / \u067e\u0627\u06cc\u0627\u0646\u0647: "+_cur.GetString("merchant")+" / "+_cur.GetString("terminal")));
mostCurrent._lbl_bank_kart.setText(BA.ObjectToCharSequence("\u0628\u0627\u0646\u06a9 / \u06a9\u0627\u0631\u062a: "+_cur.GetString("bank")+" / "+_cur.GetString("card")));
// The mab column must hold numeric text or Double.parseDouble throws and the remaining rows are
// not added.
mostCurrent._lbl_pey_mab.setText(BA.ObjectToCharSequence("\u067e\u06cc\u06af\u06cc\u0631\u06cc / \u0645\u0628\u0644\u063a: "+_cur.GetString("tracking")+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_cur.GetString("mab")),0,0)));
}
// Inner panel height equals rows times _h so every row can be scrolled to; no rows gives height 0.
mostCurrent._sv.getPanel().setHeight(_cur.getRowCount()*_h);
return "";
}
/**
 * Creates the shared SQL object; it is opened later in activity_create.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
