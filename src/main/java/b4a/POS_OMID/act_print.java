/*
 * Shows one stored record's details: when created it opens pos_omid.db, takes the shop name from
 * tbl_config and fills labels from the static _var_* strings, which other code must set before
 * starting this activity. Android lifecycle calls drive the BA runtime: onCreate installs an empty
 * layout, WaitForLayout polls until it has a size, and afterFirstLayout then raises globals,
 * activity_create and activity_resume in that order. mostCurrent, processBA, previousOne and the
 * _var_* fields are static and shared by every instance, so deferred callbacks act only while
 * their instance is still mostCurrent. Back finishes the screen and starts act_par.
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

public class act_print extends Activity implements B4AActivity{
	/**
	 * The instance that events go to; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, and compared by every deferred callback so a replaced instance does
	 * nothing.
	 */
	public static act_print mostCurrent;
	/**
	 * Set once WaitForLayout has passed the measured layout to afterFirstLayout, and reset by each
	 * onCreate so a new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised; it becomes the
	 * firsttime argument and gates the SHELL event.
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
     * An instance that paused without finishing; the next onCreate finishes it so two copies do
     * not stay open, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process BA unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    public static boolean _actionbarhomeclicked = false;
      //Activity events
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null; 
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds the process BA, loads its subs and sets
		// the device scale from screen density; later instances reuse it and finish any lingering
		// previous instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.POS_OMID", "b4a.POS_OMID.act_print");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_print).");
				p.finish();
			}
		}
        // Keeps the process BA paused until afterFirstLayout or ResumeMessage unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so this must
		// stay ahead of it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to the old activity BA until afterFirstLayout installs this
        // instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the layout poll starts here after 5 ms; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler every 5 ms until the root layout has a nonzero width, then fixes
	 * its LayoutParams to the measured size and calls afterFirstLayout once; a null mostCurrent
	 * ends the polling.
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
	 * Builds the activity BA and wrapper, then raises the startup events; returns at once if
	 * another instance has become current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.POS_OMID", "b4a.POS_OMID.act_print");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The CREATE event and wrapper reinitialization apply only when the runtime reports shell
        // mode; SHELL is raised only on the very first create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.POS_OMID.act_print", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the per-instance globals event, so _sql and the fields
        // exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_print) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create made another instance current, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_print) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return act_print.class;
	}
	/**
	 * Order: a runtime hook may consume the key first; if an activity_keypress sub exists, back on
	 * API 18 or later is posted to the handler and reported handled at once, while other keys go
	 * to the sub synchronously; the platform default runs only when there is no sub or the sub did
	 * not consume the key.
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
     * Turns the activity_keypress result into consumed or not: null or true consumes; false with
     * back finishes the activity; false with any other key returns false. Here _activity_keypress
     * always returns false, so back reaches finish() after the sub has already started act_par.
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
        // Nothing to pause before afterFirstLayout has created _activity, or when a newer instance
        // is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (act_print) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_print) Pause event (activity is not paused). **");
        // The pause event gets isFinishing as its flag, true when the screen is closing rather
        // than being covered.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a paused but not finishing instance is remembered, for the next onCreate to finish.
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
        	// Resume is posted to the handler rather than raised here; ResumeMessage checks again
        	// that this instance is current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its instance weakly; when run it acts only if that instance is still mostCurrent,
     * unpauses the process BA and raises activity_resume, checking mostCurrent once more just
     * before raising.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			act_print current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_print) Resume **");
            if (current != mostCurrent)
                return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals event with no arguments; afterFirstLayout calls it before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared handle created by _process_globals and opened again on each activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
/**
 * The _var_* strings are process-wide inputs for the labels, emptied by _process_globals and
 * expected to be filled by other code before this screen is created.
 */
public static String _var_bank = "";
public static String _var_card = "";
public static String _var_date = "";
public static String _var_mab = "";
public static String _var_marja = "";
public static String _var_payaneh = "";
public static String _var_paz = "";
public static String _var_pey = "";
public static String _var_status = "";
public static String _var_time = "";
/**
 * Used only for getObject, the class to start when back is pressed.
 */
public b4a.POS_OMID.act_par _act_par = null;
/**
 * Label fields bound by LoadLayout to the views of lay_print in activity_create.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl_nam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_date = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_payaneh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_paz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_bank = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_pey = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_marja = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab = null;

/**
 * Looks up the class main in the app package by reflection and calls its static
 * initializeProcessGlobals; any failure, including a missing class or method, is rethrown
 * unchecked.
 */
public static void  initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Loads lay_print, opens pos_omid.db in internal storage with the create flag set, then writes one
 * line per label.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._activity.LoadLayout("lay_print",mostCurrent.activityBA);
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.True);
_cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery("select * from tbl_config "));
// The shop name is set only when tbl_config has exactly one row; with none or several the label
// keeps its layout text.
if (_cur.getRowCount()==1) { 
_cur.setPosition(0);
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(_cur.GetString("name_shoping")));
 };
// Each label is a fixed prefix plus stored values; the date line joins _var_date and _var_time
// with one space.
mostCurrent._lbl_date.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e: "+_var_date+" "+_var_time));
mostCurrent._lbl_payaneh.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u067e\u0627\u06cc\u0627\u0646\u0647: "+_var_payaneh));
mostCurrent._lbl_paz.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u067e\u0630\u06cc\u0631\u0646\u062f\u0647: "+_var_paz));
mostCurrent._lbl_bank.setText(BA.ObjectToCharSequence("\u0628\u0627\u0646\u06a9: "+_var_bank+" \u06a9\u0627\u0631\u062a: "+_var_card));
mostCurrent._lbl_pey.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc: "+_var_pey));
mostCurrent._lbl_marja.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0631\u062c\u0639: "+_var_marja));
// _var_mab must be numeric text or Double.parseDouble throws; NumberFormat with 0 and 0 prints it
// with no fraction digits, so 1500000.0 shows without a decimal part.
mostCurrent._lbl_mab.setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a: "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_var_mab),0,0)+" \u0631\u06cc\u0627\u0644"));
return "";
}
/**
 * Back finishes this screen and starts act_par; the result is false for every key, which
 * runDirectly reads as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_par.getObject());
 };
return false;
}
/**
 * Makes a new SQL object and empties every _var_*; the database itself is opened later in
 * activity_create.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_var_bank = "";
_var_card = "";
_var_date = "";
_var_mab = "";
_var_marja = "";
_var_payaneh = "";
_var_paz = "";
_var_pey = "";
_var_status = "";
_var_time = "";
return "";
}
}
