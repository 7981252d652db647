/*
 * Runs the app's one activity on the B4A runtime. onCreate builds the process-wide BA once, or
 * finishes a leftover earlier instance. It then installs a BALayout and has WaitForLayout poll
 * until the layout has a size. afterFirstLayout creates the activity BA, runs the process and
 * activity globals, and raises activity_create and then activity_resume. onPause and ResumeMessage
 * raise their events only while this instance is still mostCurrent. The static processBA,
 * mostCurrent, previousOne, isFirst and processGlobalsRun outlive any single instance.
 * _activity_create moves the page root into each new activity and creates the main page once per
 * process.
 */
package b4a.POS_OMID;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance whose events get raised. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every callback compares itself against it so that stale instances
	 * stay silent.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once the layout has a nonzero width, so that WaitForLayout stops reposting
	 * itself and afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised, and passed to it as firsttime.
	 * _activity_create therefore builds the root and the page only once per process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the process globals of all five modules are created only
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _actionbarhomeclicked = false;
      //Activity events
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds processBA and sets the device scale. Later
		// creations reuse it and instead finish the earlier instance if it is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.POS_OMID", "b4a.POS_OMID.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check stops a recreated instance from finishing itself when it is the
			// one previousOne still points to.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the reference to the old activity BA, so nothing uses a BA tied to the previous
        // layout until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. wl is also
        // passed into that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is 0. For example, a first run that sees
	 * width 0 reposts, and a later run that sees width 720 pins the layout params to the measured
	 * size, sets the flag and calls afterFirstLayout.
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
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; its own poll then
        // handles creation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.POS_OMID", "b4a.POS_OMID.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter, so views of the new layout are numbered from 0 again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, and CREATE hands over the BA
        // objects before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.POS_OMID.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create,
        // because _activity_create uses the _root and _mainpage that _process_globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have let another instance become current; resume is raised only
		// if this one still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so no create event was raised and no
        // pause event is raised either.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but the activity stays unpaused and
        // stays current.
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // previousOne is recorded only for an instance that is not finishing, so the next onCreate
        // can finish it.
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
        // During creation, afterFirstLayout raises resume itself; otherwise ResumeMessage raises
        // it later on the handler.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly. When it runs, it does nothing if another instance has become
     * current or if this one has been collected, and it checks again after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current != mostCurrent)
                return;
			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static b4a.POS_OMID.b4xmainpage _mainpage = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper _root = null;

/**
 * Runs each module's _process_globals once per process; a checked exception from any of them is
 * rethrown unchecked.
 */
public static void  initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
		        act_par._process_globals();
		        act_setting._process_globals();
		        act_print._process_globals();
		        act_report._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
 // the page's root panel stays for the process and moves to each new main activity
if (_firsttime) { 
_root.setObject(new anywheresoftware.b4a.BALayout(mostCurrent));
 };
// The root may still be attached to an earlier activity's layout, so it is detached before being
// added at 100% of this activity's width and height.
_root.RemoveViewFromParent();
mostCurrent._activity.AddView((android.view.View)(_root.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
// The page is initialized and receives B4XPage_Created only on the first creation; later
// activities just receive the existing root.
if (_firsttime) { 
_mainpage._initialize(mostCurrent.activityBA);
_mainpage.getBA().raiseEvent(null,"B4XPage_Created",_root);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. It creates the page and an empty root
 * wrapper whose object _activity_create sets.
 */
public static String  _process_globals() throws Exception{
_mainpage = new b4a.POS_OMID.b4xmainpage();
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
return "";
}
}
