/*
 * Runs the card-payment screen of the app. The activity code at the top passes lifecycle, menu,
 * key and permission callbacks to the B4A runtime, which calls the underscore-prefixed subs below.
 * On creation the code copies a bundled SQLite database if it is missing and reads the single
 * tbl_config row. That row selects either a keypad layout (_flg 50) or an account-lookup layout
 * (_flg 100). The pay buttons send the amount to an external app by intent. Each resume reads
 * payment.json, records a successful result in tbl_tranzaction, posts it with save_mysql and opens
 * act_print, while HTTP answers arrive in _jobdone by job name.
 */
package b4a.POS_OMID;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is live at a time, tracked in mostCurrent. Static subs reach widgets through
 * that instance. Settings and the last payment are kept in static fields, so they survive when the
 * activity is recreated.
 */
public class act_par extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Static subs
	 * and posted runnables read widgets through it, so it is null from a pause until the next
	 * resume.
	 */
	public static act_par mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a root with a size. onCreate resets it, so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process. It is passed to
	 * activity_create as the first-time flag and gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate builds it and later instances reuse it;
	 * every event and hook is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It stays null until the layout has a size,
	 * and onResume checks for that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that is not finishing. The next onCreate uses it to
     * finish that instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static boolean _actionbarhomeclicked = false;
      //Activity events
    private Boolean onKeySubExist = null;
    /**
     * Cached result of subExists for activity_keyup, matching the activity_keypress cache above
     * it. Null means the sub has not been looked up yet.
     */
    private Boolean onKeyUpSubExist = null; 
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and sets the device scale. A
		// later instance instead finishes any remembered previous instance that is not itself.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.POS_OMID", "b4a.POS_OMID.act_par");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_par).");
				p.finish();
			}
		}
        // The instance starts out marked as paused. afterFirstLayout clears the mark after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, because Android refuses window
		// features once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity context until afterFirstLayout installs this one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout size is unknown until the first layout pass, so creation continues in
        // WaitForLayout. The first 5 ms poll is posted here only when startFromActivity returns
        // true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then copies the measured
	 * size into the layout params and finishes creation. It stops early if creation already
	 * finished or no instance is current.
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
	 * Finishes creation in a fixed order: build and publish activityBA, wrap the activity, run the
	 * process globals and then the instance globals, raise activity_create, then resume. An
	 * instance that has been replaced returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.POS_OMID", "b4a.POS_OMID.act_par");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime first gets a SHELL event on the first run. It then gets a
        // CREATE event carrying both contexts, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.POS_OMID.act_par", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals because activity_create reads both sets of
        // fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_par) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this instance or start another activity, so the resume steps
		// run only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_par) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items for onCreateOptionsMenu, which turns them into Android items. The list
	 * is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection is used for the ActionBar calls, and any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Value 1 is Android's SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go
                    // into the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Each item raises <eventname>_click, with the event name lower-cased using the
            // runtime's locale.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here. The menu items built above use their own click
        // listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            }
    @Override
     public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's answer is ignored, and true is always returned so the menu is shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, and hasFocus is passed through.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event from the UI path, with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return act_par.class;
	}
    @Override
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
     * Raises activity_keypress with the key code; a null or true answer means the key was handled.
     * A false answer for Back finishes the activity, so Back closes the screen unless the sub
     * returns true.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // If activity_keyup returns null or true, the key is consumed. Otherwise the superclass
        // handles it.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (act_par) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_par) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so a later onCreate can finish it
        // instead of leaving two copies running.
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
        // mostCurrent is set here even during creation. The resume event itself comes later, from
        // ResumeMessage or, for a new instance, from afterFirstLayout.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and runs after onResume returns. It raises activity_resume only if
     * that instance is still current, and checks this again after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			act_par current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_par) Resume **");
            if (current != mostCurrent)
                return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result, including its data, goes to the runtime. The hook receives only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Runs the globals sub, which recreates the per-instance wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission. The granted flag is true when the
    // result equals 0, Android's PERMISSION_GRANTED, and grantResults is indexed by the length of
    // permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _sql and _sql2 are two handles to the same internal pos_omid.db. activity_create opens both, and
 * the resume handler reads through _sql2 and writes through _sql.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public b4a.POS_OMID.main _main = null;
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
/**
 * _l2 holds the last parsed JSON object. The resume handler fills it from payment.json and
 * save_mysql reads it, while _jobdone reassigns it for every lookup row.
 */
public static anywheresoftware.b4a.objects.collections.Map _l2 = null;
/**
 * _dir and _filename locate payment.json under the external storage root and are set again on
 * every resume.
 */
public static String _dir = "";
public static String _filename = "";
/**
 * _var_mab is the amount last sent to the payment app, parsed without commas. It is stored in
 * tbl_tranzaction and posted by save_mysql.
 */
public static double _var_mab = 0;
public static String _var_nam = "";
public static String _var_hsb = "";
public anywheresoftware.b4a.samples.httputils2.httpjob _http_code_melli = null;
public b4a.POS_OMID.starter _starter = null;
public b4a.POS_OMID.act_setting _act_setting = null;
public b4a.POS_OMID.act_print _act_print = null;
public b4a.POS_OMID.act_report _act_report = null;
public static String _var_pnumber = "";
public static double _var_sarfasl = 0;
public static String _var_additionaldata = "";
public static anywheresoftware.b4a.agraham.threading.Threading _mythread = null;
public static String _var_name_shoping = "";
/**
 * _flg is 50 after MainPage is loaded and 100 after lay_web_kiosk. _jobdone uses it to decide
 * which fields to clear.
 */
public static int _flg = 0;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public b4a.POS_OMID.open _open = null;
public b4a.POS_OMID.b4xpages _b4xpages = null;
public b4a.POS_OMID.b4xcollections _b4xcollections = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_pardakht = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * _n1 counts footer taps and is shared by both footer labels.
 */
public static int _n1 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _txt_mab = null;
public anywheresoftware.b4a.objects.IntentWrapper _in = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
public static double _var_max_mab = 0;
public static String _var_max_mab_str = "";
public anywheresoftware.b4a.objects.EditTextWrapper _txt_hsb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_nam = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_code_melli = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list_hsb = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_estelam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_pnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_hsb = null;
/**
 * activity_create points _txt_mab_kol at the amount view of whichever layout it loaded.
 */
public anywheresoftware.b4a.objects.LabelWrapper _txt_mab_kol = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _http_rez = null;
public static String _var_type_hsb = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_web = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab_web = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_back_code_melli = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;

/**
 * Finds the main class by package name and calls its initializeProcessGlobals by reflection. Any
 * failure is rethrown unchecked, which aborts creation.
 */
public static void  initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Prepares storage and picks the layout. This code copies pos_omid.db from assets only when it is
 * missing from internal storage, so an existing copy is never overwritten here. If tbl_config does
 * not have exactly one row, or its status is neither 0 nor 1, no layout is loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._txt_mab_kol.Initialize(mostCurrent.activityBA,"txt_mab_kol");
anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate = null;
_phonewakestate = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
// Holds the screen awake with the bright flag set to True.
_phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u06af\u0627\u0647 \u062f\u0627\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db");
 };
// The True argument creates the database file if it does not exist.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur.setObject(_sql.ExecQuery("select * from tbl_config "));
// Settings are read only when tbl_config has exactly one row.
if (mostCurrent._cur.getRowCount()==1) { 
mostCurrent._cur.setPosition(0);
_var_additionaldata = mostCurrent._cur.GetString("hsb");
// Double.parseDouble throws if max_mab or hsb is not numeric, and that ends activity_create with
// an exception.
_var_max_mab = Double.parseDouble(mostCurrent._cur.GetString("max_mab"));
_var_max_mab_str = mostCurrent._cur.GetString("max_mab");
_var_name_shoping = mostCurrent._cur.GetString("name_shoping");
_var_hsb = mostCurrent._cur.GetString("hsb");
// In MainPage mode _var_sarfasl is parsed from the hsb column. The status-1 branch below replaces
// it with the sarfasl column.
_var_sarfasl = Double.parseDouble(mostCurrent._cur.GetString("hsb"));
_var_nam = mostCurrent._cur.GetString("nam");
_var_pnumber = mostCurrent._cur.GetString("pnumber");
// Status 0 loads the keypad layout. _txt_mab_kol becomes the keypad label, and the three HTTP jobs
// and _mythread are set up with this class as their event target.
if ((mostCurrent._cur.GetString("status_web_kiosk")).equals(BA.NumberToString(0))) { 
mostCurrent._txt_mab_kol = mostCurrent._txt_mab;
_flg = 50;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("MainPage",mostCurrent.activityBA);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.Initialize("");
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// Each job gets a name, and _jobdone dispatches on these names.
mostCurrent._http._initialize(processBA,"sendJson",act_par.getObject());
mostCurrent._http_rez._initialize(processBA,"sendJson_rez",act_par.getObject());
mostCurrent._http_code_melli._initialize(processBA,"sendJson_code",act_par.getObject());
_mythread.Initialise(processBA,"myThread");
 };
// Status 1 loads the account-lookup layout.
if ((mostCurrent._cur.GetString("status_web_kiosk")).equals(BA.NumberToString(1))) { 
_flg = 100;
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("lay_web_kiosk",mostCurrent.activityBA);
// Wraps the amount edit text's view as a LabelWrapper, so _txt_mab_kol can serve both layouts.
mostCurrent._txt_mab_kol = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), mostCurrent._txt_mab_web.getObject());
_var_sarfasl = Double.parseDouble(mostCurrent._cur.GetString("sarfasl"));
// Each edit text takes its background from a matching label in the layout.
mostCurrent._txt_hsb.setBackground(mostCurrent._lbl_hsb.getBackground());
mostCurrent._txt_code_melli.setBackground(mostCurrent._lbl_back_code_melli.getBackground());
mostCurrent._txt_mab_web.setBackground(mostCurrent._lbl_mab_web.getBackground());
mostCurrent._list_hsb.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._list_hsb.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
mostCurrent._list_hsb.getSingleLineLayout().Label.setTextSize(18);
mostCurrent._list_hsb.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Each list row is 5% of the screen height.
mostCurrent._list_hsb.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
mostCurrent._ime.Initialize("");
_mythread.Initialise(processBA,"myThread");
mostCurrent._http._initialize(processBA,"sendJson",act_par.getObject());
mostCurrent._http_rez._initialize(processBA,"sendJson_rez",act_par.getObject());
mostCurrent._http_code_melli._initialize(processBA,"sendJson_code",act_par.getObject());
// Closes the cursor and both handles, then reopens them, leaving _cur on a tbl_tranzaction query.
mostCurrent._cur.Close();
_sql.Close();
_sql2.Close();
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.True);
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pos_omid.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur.setObject(_sql.ExecQuery("select * from tbl_tranzaction "));
 };
 };
return "";
}
/**
 * Back finishes this screen and starts main. Returning false makes HandleKeyDelayed also call
 * finish for Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 };
return false;
}
public static void  _activity_resume() throws Exception{
// Runs the resume handler as a resumable sub so it can pause with Sleep between steps.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Looks for a payment result file on every resume. Result 0 records the sale once per tracking
 * number, then starts save_mysql and, one second later, print_resid. Results 1 and 2 show a toast.
 * The file is deleted in these three cases, any other result leaves it in place, and the progress
 * dialog is hidden at the end.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(b4a.POS_OMID.act_par parent) {
this.parent = parent;
}
b4a.POS_OMID.act_par parent;
String _content = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
Object _l1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before doing its work. A break goes back to the switch, return
    // suspends after Sleep, and state -1 ends the sub.
    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Initializes _txt_mab_kol if activity_create left it uninitialized.
if (mostCurrent._txt_mab_kol.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
mostCurrent._txt_mab_kol.Initialize(mostCurrent.activityBA,"txt_mab_kol");
if (true) break;

case 4:
this.state = 5;
_dir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
_filename = "payment.json";
if (true) break;

case 5:
this.state = 47;
// Without payment.json, control jumps straight to hiding the progress dialog.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
this.state = 7;
;}
if (true) break;

case 7:
this.state = 8;
// The file holds one JSON object, and its map becomes _l2, which save_mysql reads later.
_content = anywheresoftware.b4a.keywords.Common.File.ReadString(_dir,_filename);
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_content);
_l1 = _json.NextObject().getObject();
_l2 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _l1);
if (true) break;

case 8:
this.state = 46;
// These are Integer comparisons, so result must be a JSON number 0, 1 or 2. A string "0" matches
// none of them, and then only the dialog is hidden.
if (_l2.Get("result").equals(0)) { 
this.state = 10;
}else if(_l2.Get("result").equals(1)) { 
this.state = 35;
}else if(_l2.Get("result").equals(2)) { 
this.state = 41;
}if (true) break;

case 10:
this.state = 11;
// Clears the amount and shows a progress dialog while the result is processed.
mostCurrent._txt_mab_kol.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a "),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 11:
this.state = 30;
// An empty tracking value skips recording but still deletes the file.
if (_l2.Get("tracking").equals("")==false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Checks for duplicates through _sql2. If a row with this tracking number already exists, the
// insert, thread start and printing are skipped and the file is deleted.
mostCurrent._cur2.setObject(_sql2.ExecQuery2("select * from tbl_tranzaction where tracking = ?",new String[]{BA.ObjectToString(_l2.Get("tracking"))}));
if (true) break;

case 14:
this.state = 29;
if (mostCurrent._cur2.getRowCount()==0) { 
this.state = 16;
}mostCurrent._cur2.Close();
if (true) break;

// Inserts 15 values in the table's column order, with tracking in both the first and the
// thirteenth column. The same fields are copied as strings into act_print for the receipt.
case 16:
this.state = 17;
_sql.ExecNonQuery2("INSERT INTO tbl_tranzaction VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_l2.Get("tracking"),_var_mab,_var_hsb,_var_nam,_l2.Get("date"),_l2.Get("time"),_l2.Get("result"),_l2.Get("terminal"),_l2.Get("merchant"),_l2.Get("card"),_l2.Get("bank"),_l2.Get("rrn"),_l2.Get("tracking"),_l2.Get("error"),_l2.Get("additionalData")}));
mostCurrent._act_print._var_bank = BA.ObjectToString(_l2.Get("bank"));
mostCurrent._act_print._var_card = BA.ObjectToString(_l2.Get("card"));
mostCurrent._act_print._var_date = BA.ObjectToString(_l2.Get("date"));
mostCurrent._act_print._var_mab = BA.NumberToString(_var_mab);
mostCurrent._act_print._var_marja = BA.ObjectToString(_l2.Get("rrn"));
mostCurrent._act_print._var_payaneh = BA.ObjectToString(_l2.Get("terminal"));
mostCurrent._act_print._var_paz = BA.ObjectToString(_l2.Get("merchant"));
mostCurrent._act_print._var_pey = BA.ObjectToString(_l2.Get("tracking"));
mostCurrent._act_print._var_status = BA.ObjectToString(_l2.Get("result"));
mostCurrent._act_print._var_time = BA.ObjectToString(_l2.Get("time"));
 if (true) break;

// Opens a try block in which catchState 21 catches an exception thrown while starting the save
// thread.
case 17:
this.state = 22;
this.catchState = 21;
this.state = 19;
if (true) break;

case 19:
this.state = 22;
this.catchState = 21;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a "),anywheresoftware.b4a.keywords.Common.False);
_mythread.Start(anywheresoftware.b4a.keywords.Common.Null,"save_mysql",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

// After an exception, the same dialog is shown and the start is tried once more with catchState 0,
// so a second failure propagates out of resume.
case 21:
this.state = 22;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a "),anywheresoftware.b4a.keywords.Common.False);
_mythread.Start(anywheresoftware.b4a.keywords.Common.Null,"save_mysql",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

// Waits 1000 ms, after which the runtime re-enters resume at state 48.
case 22:
this.state = 23;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,1000);
this.state = 48;
return;
case 48:
this.state = 23;
if (true) break;

case 23:
this.state = 28;
this.catchState = 27;
this.state = 25;
if (true) break;

// Starts print_resid on _mythread, with the same single retry through catchState 27. print_resid
// waits another second before opening act_print.
case 25:
this.state = 28;
this.catchState = 27;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0686\u0627\u067e "),anywheresoftware.b4a.keywords.Common.False);
_mythread.Start(anywheresoftware.b4a.keywords.Common.Null,"print_resid",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0686\u0627\u067e "),anywheresoftware.b4a.keywords.Common.False);
_mythread.Start(anywheresoftware.b4a.keywords.Common.Null,"print_resid",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 28:
this.state = 29;
this.catchState = 0;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

// The file is removed after handling, so the next resume does not process the same result again.
case 30:
this.state = 33;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
this.state = 32;
;}
if (true) break;

case 32:
this.state = 33;
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
 if (true) break;

case 33:
this.state = 46;
 if (true) break;

// Result 1 shows its toast and then deletes the file.
case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631 \u0644\u063a\u0648 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 36:
this.state = 39;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
this.state = 38;
;}
if (true) break;

case 38:
this.state = 39;
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
 if (true) break;

case 39:
this.state = 46;
 if (true) break;

// Result 2 shows its toast and then deletes the file.
case 41:
this.state = 42;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0631\u06cc\u062f \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 42:
this.state = 45;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
this.state = 44;
;}
if (true) break;

case 44:
this.state = 45;
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
 if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 47;
 if (true) break;

// Every path ends here, hiding any progress dialog shown earlier.
case 47:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        } catch (Exception e) {
            // With catchState 0 the exception leaves resume. Otherwise it is stored as the last
            // exception and the loop continues at catchState.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Removes the last character and regroups the number. Example: "12,345" becomes "12,34", then
 * 1234, then "1,234". With one character or none, the field is cleared. The 2,000,000,000 clamp
 * matches the digit buttons.
 */
public static String  _btn_del_taki_click() throws Exception{
if (mostCurrent._txt_mab.getText().length()>1) { 
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText().substring(0,mostCurrent._txt_mab.getText().length()-1)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
 }else {
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * The text must be longer than two characters, so "99" is rejected and "100" is accepted. When
 * _var_max_mab is 0 or less, nothing happens. An amount above the maximum is replaced with the
 * formatted maximum instead of being sent. Otherwise the comma-free amount goes to the external
 * app with mode api and _var_additionaldata, and _var_mab keeps it for the record written on
 * resume.
 */
public static String  _btn_pardakht_click() throws Exception{
if (mostCurrent._txt_mab.getText().length()>2) { 
if (_var_max_mab>0) { 
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>_var_max_mab) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0647\u0631 \u062a\u0631\u0627\u06a9\u0646\u0634  "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_var_max_mab_str),0,0)+" \u0631\u06cc\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u062a\u0631\u0627\u06a9\u0646\u0634 \u062e\u0648\u062f \u0631\u0627 \u0686\u0646\u062f \u0645\u0631\u062a\u0628\u0647 \u062a\u06a9\u0631\u0627\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f "),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_var_max_mab_str),0,0)));
 }else {
// The package's launch intent is replaced by a MAIN intent with an explicit component.
mostCurrent._in = mostCurrent._pm.GetApplicationIntent("com.torna.b4aproxy");
mostCurrent._in.Initialize("android.intent.action.MAIN","");
mostCurrent._in.SetComponent("com.torna.b4aproxy/.MainActivity");
if (mostCurrent._in.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_var_mab = Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""));
mostCurrent._in.PutExtra("mode","api");
mostCurrent._in.PutExtra("amount",mostCurrent._txt_mab.getText().replace(",",""));
mostCurrent._in.PutExtra("additionalData",_var_additionaldata);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._in.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Works like the keypad pay button, but also needs lbl_nam longer than three characters, which a
 * lookup fills. _var_nam, _var_hsb and _var_additionaldata are taken from the lookup fields at
 * send time, so the record written on resume carries them.
 */
public static String  _btn_pardakht_web_click() throws Exception{
if (mostCurrent._txt_mab_web.getText().length()>2) { 
if (mostCurrent._lbl_nam.getText().length()>3) { 
if (_var_max_mab>0) { 
if (Double.parseDouble(mostCurrent._txt_mab_web.getText().replace(",",""))>_var_max_mab) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0647\u0631 \u062a\u0631\u0627\u06a9\u0646\u0634  "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_var_max_mab_str),0,0)+" \u0631\u06cc\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u062a\u0631\u0627\u06a9\u0646\u0634 \u062e\u0648\u062f \u0631\u0627 \u0686\u0646\u062f \u0645\u0631\u062a\u0628\u0647 \u062a\u06a9\u0631\u0627\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f "),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab_web.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_var_max_mab_str),0,0)));
 }else {
mostCurrent._in = mostCurrent._pm.GetApplicationIntent("com.torna.b4aproxy");
mostCurrent._in.Initialize("android.intent.action.MAIN","");
mostCurrent._in.SetComponent("com.torna.b4aproxy/.MainActivity");
if (mostCurrent._in.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_var_mab = Double.parseDouble(mostCurrent._txt_mab_web.getText().replace(",",""));
_var_nam = mostCurrent._lbl_nam.getText();
_var_hsb = mostCurrent._txt_hsb.getText();
_var_additionaldata = mostCurrent._txt_hsb.getText();
mostCurrent._in.PutExtra("mode","api");
mostCurrent._in.PutExtra("amount",mostCurrent._txt_mab_web.getText().replace(",",""));
mostCurrent._in.PutExtra("additionalData",_var_additionaldata);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._in.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 7 \u0631\u0642\u0645\u06cc \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f \u062a\u0627 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u06af\u0631\u062f\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Finishes this screen and opens act_report.
 */
public static String  _btn_setting_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_report.getObject());
return "";
}
/**
 * Appends the digit, removes the commas and regroups with NumberFormat. Example: "1,234" plus 5
 * gives "1,2345", then 12345, then "12,345". A leading zero disappears, since "0" plus 5 becomes
 * 5. Values above 2,000,000,000 show a toast and are clamped to "2,000,000,000".
 */
public static String  _btn0_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(0)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
/**
 * Appends three zeros before regrouping, so "12" becomes "12000" and then "12,000".
 */
public static String  _btn000_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(0)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(0)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(0)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
/**
 * Follows the same append, regroup and clamp steps as _btn0_click; buttons 2 to 9 repeat them with
 * their own digit.
 */
public static String  _btn1_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(1)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn2_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(2)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn3_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(3)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn4_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(4)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn5_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(5)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn6_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(6)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn7_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(7)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn8_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(8)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public static String  _btn9_click() throws Exception{
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab.getText()+BA.NumberToString(9)));
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(mostCurrent._txt_mab.getText().replace(",",""))>2000000000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
/**
 * Recreates the per-instance wrappers every time the activity is created. It also resets _n1, so
 * the footer tap count starts again with each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._jp = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._http = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._btn_pardakht = new anywheresoftware.b4a.objects.ButtonWrapper();
_n1 = 0;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._txt_mab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._in = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_var_max_mab = 0;
_var_max_mab_str = "";
_var_additionaldata = "";
mostCurrent._txt_hsb = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl_nam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_code_melli = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._list_hsb = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._btn_estelam = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_pnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_mab_kol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._http_rez = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._http_code_melli = new anywheresoftware.b4a.samples.httputils2.httpjob();
_var_type_hsb = "";
mostCurrent._lbl_mab_web = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txt_mab_web = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbl_back_code_melli = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Handles all three HTTP jobs by name. On success it hides the dialog. Lookups fill lbl_nam and
 * list_hsb, and a sendJson_rez answer with rez "1" clears the form and deletes payment.json. On
 * failure it shows a toast, and the job is always released.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.List _jj = null;
Object _l1 = null;
int _limit = 0;
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
// Expects a JSON array of objects with nam and number fields. The first digit of each number picks
// a list label for 4, 2 or 6, and other first digits are skipped. An empty number makes substring
// throw, and lbl_nam ends up with the last row's name.
if ((_job._jobname).equals("sendJson_code")) { 
mostCurrent._jp.Initialize(_job._getstring());
_jj = mostCurrent._jp.NextArray();
_limit = _jj.getSize()-1;
for (int _i = 0; _i <= _limit; _i++) {
_l1 = _jj.Get(_i);
_l2 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _l1);
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(_l2.Get("nam")));
_var_type_hsb = BA.ObjectToString(_l2.Get("number"));
_var_type_hsb = _var_type_hsb.substring(0,1);
if ((_var_type_hsb).equals(BA.NumberToString(4))) { 
mostCurrent._list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 = "+BA.ObjectToString(_l2.Get("number"))),_l2.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(2))) { 
mostCurrent._list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u0648\u0627\u0645 = "+BA.ObjectToString(_l2.Get("number"))),_l2.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(6))) { 
mostCurrent._list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u062c\u0627\u0631\u06cc = "+BA.ObjectToString(_l2.Get("number"))),_l2.Get("number"));
 };
}
 };
// Works like the national-code lookup but also stores each row's pnumber in _var_pnumber, so the
// last row's value is kept.
if ((_job._jobname).equals("sendJson")) { 
mostCurrent._jp.Initialize(_job._getstring());
_jj = mostCurrent._jp.NextArray();
_limit = _jj.getSize()-1;
for (int _i = 0; _i <= _limit; _i++) {
_l1 = _jj.Get(_i);
_l2 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _l1);
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(_l2.Get("nam")));
_var_type_hsb = BA.ObjectToString(_l2.Get("number"));
_var_type_hsb = _var_type_hsb.substring(0,1);
_var_pnumber = BA.ObjectToString(_l2.Get("pnumber"));
if ((_var_type_hsb).equals(BA.NumberToString(4))) { 
mostCurrent._list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 = "+BA.ObjectToString(_l2.Get("number"))),_l2.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(2))) { 
mostCurrent._list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u0648\u0627\u0645 = "+BA.ObjectToString(_l2.Get("number"))),_l2.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(6))) { 
mostCurrent._list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u062c\u0627\u0631\u06cc = "+BA.ObjectToString(_l2.Get("number"))),_l2.Get("number"));
 };
}
 };
 };
// Runs for every successful job, whatever its name.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if ((_job._jobname).equals("sendJson_rez")) { 
mostCurrent._jp.Initialize(_job._getstring());
_l1 = mostCurrent._jp.NextObject().getObject();
// rez is compared with the string "1", so a numeric 1 in the reply does not count as success.
if (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), _l1).Get("rez").equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"),anywheresoftware.b4a.keywords.Common.True);
// Which fields are cleared depends on the layout that was loaded.
if (_flg==100) { 
mostCurrent._txt_hsb.setText(BA.ObjectToCharSequence(""));
mostCurrent._list_hsb.Clear();
mostCurrent._txt_mab_web.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(""));
mostCurrent._txt_code_melli.setText(BA.ObjectToCharSequence(""));
 }else if (_flg==50) { 
mostCurrent._txt_mab.setText(BA.ObjectToCharSequence(""));
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_dir,_filename);
 };
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_job._release();
return "";
}
/**
 * Five taps finish this screen and open act_setting. The counter is shared with the other footer,
 * so taps on both add up.
 */
public static String  _lbl_foter_click() throws Exception{
_n1 = _n1+1;
if (_n1==5) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_setting.getObject());
_n1 = 0;
 };
return "";
}
public static String  _lbl_foter_web_click() throws Exception{
_n1 = _n1+1;
if (_n1==5) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_setting.getObject());
_n1 = 0;
 };
return "";
}
/**
 * Putting the number into txt_hsb fires txt_hsb_textchanged. For a seven-digit number starting
 * with 4, 2 or 6, that clears the list and starts a new lookup.
 */
public static String  _list_hsb_itemclick(int _position,Object _value) throws Exception{
mostCurrent._txt_hsb.setText(BA.ObjectToCharSequence(_value));
return "";
}
public static void  _print_resid() throws Exception{
ResumableSub_print_resid rsub = new ResumableSub_print_resid(null);
rsub.resume(processBA, null);
}
/**
 * Waits one second, then opens act_print, whose fields the resume handler has already filled.
 */
public static class ResumableSub_print_resid extends BA.ResumableSub {
public ResumableSub_print_resid(b4a.POS_OMID.act_par parent) {
this.parent = parent;
}
b4a.POS_OMID.act_par parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,1000);
this.state = 2;
return;
case 2:
this.state = 1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._act_print.getObject());
if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Creates the process-wide SQL handles, the shared map and the threading object, and resets the
 * settings. Unlike _globals, these static fields survive when the activity is recreated.
 */
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_actionbarhomeclicked = false;
_sql2 = new anywheresoftware.b4a.sql.SQL();
_l2 = new anywheresoftware.b4a.objects.collections.Map();
_dir = "";
_filename = "";
_var_mab = 0;
_var_nam = "";
_var_hsb = "";
_var_pnumber = "";
_var_sarfasl = 0;
_mythread = new anywheresoftware.b4a.agraham.threading.Threading();
_var_name_shoping = "";
_flg = 0;
return "";
}
public static void  _save_mysql() throws Exception{
ResumableSub_save_mysql rsub = new ResumableSub_save_mysql(null);
rsub.resume(processBA, null);
}
/**
 * After a 1000 ms sleep, builds one map from the amount, account, name and pnumber globals, the
 * payment fields in _l2 and _var_sarfasl. It wraps the map in a list and posts it through
 * _http_rez, and the answer arrives in _jobdone as sendJson_rez.
 */
public static class ResumableSub_save_mysql extends BA.ResumableSub {
public ResumableSub_save_mysql(b4a.POS_OMID.act_par parent) {
this.parent = parent;
}
b4a.POS_OMID.act_par parent;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,1000);
this.state = 2;
return;
case 2:
this.state = 1;
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put("mab",_var_mab);
_data.Put("hsb",_var_hsb);
_data.Put("nam",_var_nam);
_data.Put("pnumber",_var_pnumber);
_data.Put("date",_l2.Get("date"));
_data.Put("time",_l2.Get("time"));
_data.Put("result",_l2.Get("result"));
_data.Put("terminal",_l2.Get("terminal"));
_data.Put("merchant",_l2.Get("merchant"));
_data.Put("card",_l2.Get("card"));
_data.Put("bank",_l2.Get("bank"));
_data.Put("rrn",_l2.Get("rrn"));
_data.Put("tracking",_l2.Get("tracking"));
_data.Put("error",_l2.Get("error"));
_data.Put("additional_data",_l2.Get("additionalData"));
_data.Put("sarfasl",_var_sarfasl);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.Add(_data.getObject());
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize2(_list);
// The body is the form field MyJSON holding a JSON array with one object, as in MyJSON=[{...}].
mostCurrent._http_rez._poststring("https://www.pos-server.example/pos/sv_tr.php","MyJSON="+_gen.ToString());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Fires on every edit. At exactly 10 characters it clears the account fields and posts [{"code":
 * text}] through _http_code_melli, handled as sendJson_code. lbl_nam is blanked, so the pay
 * button's name check fails until the answer arrives.
 */
public static String  _txt_code_melli_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._txt_code_melli.getText().length()==10) { 
mostCurrent._txt_hsb.setText(BA.ObjectToCharSequence(""));
mostCurrent._list_hsb.Clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0627\u0632 \u0635\u0646\u062f\u0648\u0642 \u0646\u0645\u0648\u0646\u0647"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.collections.Map _data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put("code",mostCurrent._txt_code_melli.getText());
anywheresoftware.b4a.objects.collections.List _list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.Add(_data.getObject());
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize2(_list);
mostCurrent._http_code_melli._poststring("https://www.pos-server.example/pos/check_code_web.php","MyJSON="+_gen.ToString());
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * At exactly 7 characters starting with 4, 2 or 6 it posts a lookup. For example, "4123456" sends
 * type_hsb "4" and hsb_kol "4123456" through _http, handled as sendJson. Clearing the
 * national-code field fires its handler with length 0, so no second request starts.
 */
public static String  _txt_hsb_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._txt_hsb.getText().length()==7 && ((mostCurrent._txt_hsb.getText().substring(0,1)).equals(BA.NumberToString(4)) || (mostCurrent._txt_hsb.getText().substring(0,1)).equals(BA.NumberToString(2)) || (mostCurrent._txt_hsb.getText().substring(0,1)).equals(BA.NumberToString(6)))) { 
mostCurrent._txt_code_melli.setText(BA.ObjectToCharSequence(""));
mostCurrent._list_hsb.Clear();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0627\u0632 \u0635\u0646\u062f\u0648\u0642 \u0646\u0645\u0648\u0646\u0647"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.objects.collections.Map _data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put("type_hsb",mostCurrent._txt_hsb.getText().substring(0,1));
_data.Put("hsb_kol",mostCurrent._txt_hsb.getText());
anywheresoftware.b4a.objects.collections.List _list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.Add(_data.getObject());
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize2(_list);
mostCurrent._http._poststring("https://www.pos-server.example/pos/check_hsb_web.php","MyJSON="+_gen.ToString());
mostCurrent._lbl_nam.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Regroups the amount while the user types. Typing 5 after "1,234" gives new "12345" and old
 * "1234", which differ, so the text is set to "12345" and then to "12,345". Both setText calls
 * fire this handler again, but after removing commas old equals new, so the recursion stops.
 */
public static String  _txt_mab_web_textchanged(String _old,String _new) throws Exception{
double _nn1 = 0;
_new = _new.replace(",","");
_old = _old.replace(",","");
if ((_old).equals(_new) == false) { 
mostCurrent._txt_mab_web.setText(BA.ObjectToCharSequence(mostCurrent._txt_mab_web.getText().replace(",","")));
String _s = mostCurrent._txt_mab_web.getText();
if (anywheresoftware.b4a.keywords.Common.IsNumber(_s)) { 
if ((_s).equals("0") == false) { 
_nn1 = Double.parseDouble(_s);
mostCurrent._txt_mab_web.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_nn1,0,0)));
 };
 };
 };
// The cursor is always moved to the end after the text is reformatted.
mostCurrent._txt_mab_web.setSelectionStart(mostCurrent._txt_mab_web.getText().length());
return "";
}
/**
 * Nothing is done on pause; the lifecycle code above handles pause state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
}
