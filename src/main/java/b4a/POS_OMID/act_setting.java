/*
 * Edits the configuration kept in tbl_config of pos_omid.db. activity_create fills the fields when
 * the table has exactly one row; the lookup handler posts the typed code as JSON over HTTP and
 * _jobdone writes the returned nam and pnumber values into two labels; the save handler writes
 * every field back, shows a toast and returns to act_par. _http and _jp are per-instance objects
 * made by the globals event, which afterFirstLayout raises before activity_create, so that order
 * must hold. The lifecycle code is the same BA startup the other screens use.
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

public class act_setting extends Activity implements B4AActivity{
	/**
	 * Current instance; the static subs reach views, _http and activityBA through it, so they fail
	 * if it is null.
	 */
	public static act_setting mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; also gates the SHELL event.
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
     * Paused instance that was not finishing; finished by the next onCreate and cleared in
     * onDestroy.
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
		// First instance builds the shared process BA and the device scale; later instances finish
		// the remembered previous one instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.POS_OMID", "b4a.POS_OMID.act_setting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_setting).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so this stays ahead of it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling starts here after 5 ms when startFromActivity returns true; the poll
        // object is handed to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout is measured, pins that size into its LayoutParams and
	 * hands over to afterFirstLayout once.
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
	 * Runs only for the current instance; builds the activity BA, raises globals, then
	 * activity_create and activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.POS_OMID", "b4a.POS_OMID.act_setting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.POS_OMID.act_setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be raised before activity_create, which uses _http created by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_setting) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return act_setting.class;
	}
	/**
	 * Hook first, then the activity_keypress sub: back on API 18 or later is posted and reported
	 * handled at once, other keys are decided by the sub's result, and only unconsumed keys reach
	 * the default handling.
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
     * null or true from activity_keypress consumes the key; false finishes the activity for back
     * and lets other keys through.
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
        // No pause work before afterFirstLayout has created _activity, or for a stale instance.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (act_setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_setting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembers this instance only when it is not finishing, so the next onCreate can close
        // it.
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
        	// Posted rather than raised inline; ResumeMessage rechecks that this instance is still
        	// current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only while it is still
     * mostCurrent, rechecked just before raising.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			act_setting current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_setting) Resume **");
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
 * Shared across instances; created in _process_globals, opened in activity_create and written by
 * _btn_save_click.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public b4a.POS_OMID.act_par _act_par = null;
/**
 * Per-instance HTTP job created by _globals and initialized in activity_create; its result arrives
 * in _jobdone.
 */
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _check_web_kiosk = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_nam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_pnumber = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_nam_shoping = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_max_mab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_sarfasl = null;

/**
 * Reflectively calls the static initializeProcessGlobals of the package's main class; any failure
 * is rethrown unchecked.
 */
public static void  initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
mostCurrent._activity.LoadLayout("lay_setting",mostCurrent.activityBA);
// The job name sendJson is what _jobdone checks, and this class is passed so the job reports back
// here.
mostCurrent._http._initialize(processBA,"sendJson",act_setting.getObject());
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.True);
_cur = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery("select * from tbl_config "));
// Fields are filled only when tbl_config has exactly one row; otherwise they keep their layout
// text.
if (_cur.getRowCount()==1) { 
_cur.setPosition(0);
mostCurrent._txt_hsb.setText(BA.ObjectToCharSequence(_cur.GetString("hsb")));
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(_cur.GetString("nam")));
mostCurrent._lbl_pnumber.setText(BA.ObjectToCharSequence(_cur.GetString("pnumber")));
mostCurrent._txt_nam_shoping.setText(BA.ObjectToCharSequence(_cur.GetString("name_shoping")));
mostCurrent._txt_max_mab.setText(BA.ObjectToCharSequence(_cur.GetString("max_mab")));
mostCurrent._txt_sarfasl.setText(BA.ObjectToCharSequence(_cur.GetString("sarfasl")));
// Only the stored text 1 ticks the box; any other value leaves it unticked.
mostCurrent._check_web_kiosk.setChecked((_cur.GetString("status_web_kiosk")).equals("1"));
 };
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
 * Shows a progress dialog that cannot be cancelled, posts the typed code, then blanks the two
 * result labels until _jobdone fills them; the dialog is hidden only by _jobdone.
 */
public static String  _btn_estelam_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0627\u0632 \u0635\u0646\u062f\u0648\u0642 \u0646\u0645\u0648\u0646\u0647"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.collections.Map _data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
// The field must hold at least one character for substring(0,1); e.g. text 25001 gives type_hsb 2
// and hsb_kol 25001.
_data.Put("type_hsb",mostCurrent._txt_hsb.getText().substring(0,1));
_data.Put("hsb_kol",mostCurrent._txt_hsb.getText());
anywheresoftware.b4a.objects.collections.List _list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// The map is wrapped in a list so the JSON sent is an array with one object, e.g.
// [{"type_hsb":"2","hsb_kol":"25001"}].
_list.Add(_data.getObject());
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize2(_list);
// The JSON is sent as the value of the form field MyJSON; the request runs asynchronously.
mostCurrent._http._poststring("https://www.pos-server.example/pos/check_hsb_web.php","MyJSON="+_gen.ToString());
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_pnumber.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Saves every field, shows a confirmation toast, closes this screen and starts act_par.
 */
public static String  _btn_save_click() throws Exception{
String _status = "";
_status = "0";
// The checkbox is stored as text, 1 when ticked and 0 otherwise, matching what activity_create
// reads back.
if (mostCurrent._check_web_kiosk.getChecked()) { 
_status = "1";
 };
// With no WHERE clause every row of tbl_config is updated; nam and pnumber are taken from the
// labels, so they hold the last lookup result or the loaded values.
_sql.ExecNonQuery2("UPDATE tbl_config SET hsb = ?, nam = ?, pnumber = ?, name_shoping = ?, max_mab = ?, sarfasl = ?, status_web_kiosk = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._txt_hsb.getText(),mostCurrent._lbl_nam.getText(),mostCurrent._lbl_pnumber.getText(),mostCurrent._txt_nam_shoping.getText(),mostCurrent._txt_max_mab.getText(),mostCurrent._txt_sarfasl.getText(),_status}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_par.getObject());
return "";
}
/**
 * Raised as the globals event by afterFirstLayout, before activity_create, so _http and _jp are
 * fresh for each instance.
 */
public static String  _globals() throws Exception{
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
return "";
}
/**
 * Hides the progress dialog in every case, then handles the lookup reply; any failure or a
 * different job name shows an error toast.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _jj = null;
anywheresoftware.b4a.objects.collections.Map _l2 = null;
int _limit = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success && (_job._jobname).equals("sendJson")) { 
// Expects the body to be a JSON array of objects, each with nam and pnumber keys.
mostCurrent._jp.Initialize(_job._getstring());
_jj = mostCurrent._jp.NextArray();
_limit = _jj.getSize()-1;
// Each element overwrites the labels, so with several elements the last one is shown and with none
// the labels stay blank from the click.
for (int _i = 0; _i <= _limit; _i++) {
_l2 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _jj.Get(_i));
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(_l2.Get("nam")));
mostCurrent._lbl_pnumber.setText(BA.ObjectToCharSequence(_l2.Get("pnumber")));
}
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),anywheresoftware.b4a.keywords.Common.True);
 };
// Releases the job whatever the outcome.
_job._release();
return "";
}
/**
 * Creates the shared SQL object; activity_create opens it.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
