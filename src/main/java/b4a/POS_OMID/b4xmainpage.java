/*
 * Runs the app's main B4XPage: on creation it opens one activity, copies the bundled SQLite
 * database into internal storage if it is missing, reads the single tbl_config row, and loads one
 * of two layouts from that row. In keypad mode the digit buttons build a comma-grouped amount in
 * _txt_mab, capped at 2,000,000,000, and the pay button hands it to an external app through an
 * explicit intent. In kiosk mode, typing a full code or account number posts a JSON lookup through
 * one of two HTTP jobs, and _jobdone fills _list_hsb from the reply. Picking an entry fills
 * _txt_hsb, and the web pay button sends that amount and account. Both modes share the fields set
 * in _b4xpage_created, such as _var_max_mab and _var_additionaldata.
 */
package b4a.POS_OMID;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Page class driven by the B4A runtime: it creates the instance, calls _initialize, and then
 * dispatches layout and HTTP events to the underscore-prefixed subs by name.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name-to-method map, static so the reflection scan runs once per process and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Binds this instance to a BA context and then runs _class_globals, so every field holds a
     * fresh wrapper before any event sub can touch it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // A BA is created only on the first call, so repeated initialization keeps the same
        // context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.POS_OMID.b4xmainpage");
            // The first instance fills the static map from its own class, and later instances pass
            // the already-filled map into the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it goes through the
        // runtime's event path. Either way, field setup happens here.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Runtime keyword helper used for files, toasts, activities, formatting and colors throughout
     * the page.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_pardakht = null;
    public anywheresoftware.b4a.objects.IME _ime = null;
    public double _var_mab = 0;
    public String _var_nam = "";
    public double _var_hsb = 0;
    public double _var_pnumber = 0;
    public double _var_sarfasl = 0;
    /**
     * Tap counter shared by both footer handlers; it reaches 5 and then resets to 0.
     */
    public int _n1 = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _txt_mab = null;
    public anywheresoftware.b4a.sql.SQL _sql = null;
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
    public anywheresoftware.b4a.objects.IntentWrapper _in = null;
    public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn1 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn2 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn3 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn4 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn5 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn6 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn7 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn8 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn9 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn_del_taki = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn0 = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _btn000 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
    /**
     * Per-transaction ceiling read from tbl_config.max_mab; both pay handlers compare the amount
     * against it only when it is positive.
     */
    public double _var_max_mab = 0;
    /**
     * Extra data sent with each payment: the config row's hsb column in keypad mode, replaced by
     * the typed account number in the web pay handler.
     */
    public String _var_additionaldata = "";
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_hsb = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_nam = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_code_melli = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _list_hsb = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_estelam = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_pnumber = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_hsb = null;
    public anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
    /**
     * Job named "sendJson" in _b4xpage_created; it carries the account-number lookup, and its
     * reply is handled in the "sendJson" branch of _jobdone.
     */
    public anywheresoftware.b4a.samples.httputils2.httpjob _http = null;
    /**
     * Job named "sendJson_code"; it carries the 10-character code lookup, and _jobdone matches
     * that name to parse the reply.
     */
    public anywheresoftware.b4a.samples.httputils2.httpjob _http_code_melli = null;
    /**
     * Scratch string holding only the first character of each returned number, used to choose the
     * list label.
     */
    public String _var_type_hsb = "";
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_mab_web = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _txt_mab_web = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl_back_code_melli = null;
    public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
    public b4a.POS_OMID.main _main = null;
    public b4a.POS_OMID.act_setting _act_setting = null;
    public b4a.POS_OMID.act_par _act_par = null;
    public b4a.POS_OMID.act_print _act_print = null;
    public b4a.POS_OMID.act_report _act_report = null;
    public b4a.POS_OMID.open _open = null;
    public b4a.POS_OMID.starter _starter = null;
    public b4a.POS_OMID.b4xpages _b4xpages = null;
    public b4a.POS_OMID.b4xcollections _b4xcollections = null;
/**
 * Builds the page from the config table. Nothing is loaded unless tbl_config has exactly one row
 * and status_web_kiosk is "0" or "1". In any other case the root view is left as passed in, but
 * the cursor is still closed.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
// The activity is started before the database copy and layout load, so it launches even if later
// steps throw.
__c.StartActivity(ba,_act_par.getObject());
 // copy the bundled database on first run
if (__c.File.Exists(__c.File.getDirInternal(),"pos_omid.db")==__c.False) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u06af\u0627\u0647 \u062f\u0627\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f"),__c.True);
// The toast above is shown before the copy runs, so it appears even if the copy then fails.
__c.File.Copy(__c.File.getDirAssets(),"pos_omid.db",__c.File.getDirInternal(),"pos_omid.db");
 };
// The true flag lets SQLite create the file if it is still absent, so a failed copy yields an
// empty database and the query below then fails on the missing table.
_sql.Initialize(__c.File.getDirInternal(),"pos_omid.db",__c.True);
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery("select * from tbl_config ")));
// Exactly one row is required; zero or several rows skip all configuration and layout loading.
if (_cur.getRowCount()==1) { 
_cur.setPosition(0);
_var_additionaldata = _cur.GetString("hsb");
// Parsed without a guard, so a non-numeric max_mab throws here and the page is never built.
_var_max_mab = Double.parseDouble(_cur.GetString("max_mab"));
 // status_web_kiosk picks the layout: 0 = keypad page, 1 = web kiosk page
if ((_cur.GetString("status_web_kiosk")).equals(BA.NumberToString(0))) { 
_root = _root1;
_root.RemoveAllViews();
_root.LoadLayout("MainPage",ba);
// Only the keypad layout hides the soft keyboard at start; the kiosk layout leaves it available
// for its text fields.
_ime.Initialize("");
_ime.HideKeyboard(ba);
 }else if((_cur.GetString("status_web_kiosk")).equals(BA.NumberToString(1))) { 
_root = _root1;
_root.RemoveAllViews();
_root.LoadLayout("lay_web_kiosk",ba);
_var_sarfasl = Double.parseDouble(_cur.GetString("sarfasl"));
// These three edit texts and their matching labels must exist in lay_web_kiosk, because each
// background is copied from a label placed behind its field.
_txt_hsb.setBackground(_lbl_hsb.getBackground());
_txt_code_melli.setBackground(_lbl_back_code_melli.getBackground());
_txt_mab_web.setBackground(_lbl_mab_web.getBackground());
// Styles every single-line row of the account list: black, right-aligned text in the bundled font,
// rows 5% of screen height.
_list_hsb.getSingleLineLayout().Label.setTextColor(__c.Colors.Black);
_list_hsb.getSingleLineLayout().Label.setTypeface(__c.Typeface.LoadFromAssets("yekan.ttf"));
_list_hsb.getSingleLineLayout().Label.setTextSize(18);
_list_hsb.getSingleLineLayout().Label.setGravity(__c.Gravity.RIGHT);
_list_hsb.getSingleLineLayout().setItemHeight(__c.PerYToCurrent(5,ba));
_ime.Initialize("");
// The job names given here are the exact strings _jobdone compares against. In keypad mode neither
// job is initialized, and the lookups are only reachable from kiosk-layout views.
_http._initialize(ba,"sendJson",this);
_http_code_melli._initialize(ba,"sendJson_code",this);
 };
 };
// Reached on every path, including when no row or an unknown status was found.
_cur.Close();
return "";
}
/**
 * Removes the last character and then regroups the digits, so a separator removed along with a
 * digit is restored in the right place. Example: "12,345" becomes "12,34", is stripped to "1234",
 * and is shown as "1,234".
 */
public String  _btn_del_taki_click() throws Exception{
// With one character or none, the field is cleared outright; trimming it would leave an empty
// string that the parse below would reject.
if (_txt_mab.getText().length()>1) { 
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText().substring(0,_txt_mab.getText().length()-1)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
// Same 2,000,000,000 cap check as the digit buttons.
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
 }else {
_txt_mab.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Keypad pay: needs at least three characters (an amount of 100 or more), checks the ceiling, then
 * launches the external app with the amount stripped of commas.
 */
public String  _btn_pardakht_click() throws Exception{
if (_txt_mab.getText().length()>2) { 
// Both the ceiling check and the intent hand-off sit inside this branch, so with max_mab at 0 or
// below a click neither warns nor launches.
if (_var_max_mab>0) { 
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>_var_max_mab) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0647\u0631 \u062a\u0631\u0627\u06a9\u0646\u0634  "+BA.NumberToString(_var_max_mab)+" \u0631\u06cc\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u062a\u0631\u0627\u06a9\u0646\u0634 \u062e\u0648\u062f \u0631\u0627 \u0686\u0646\u062f \u0645\u0631\u062a\u0628\u0647 \u062a\u06a9\u0631\u0627\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f "),__c.True);
// Replaces the amount with the ceiling so the next press can send it; the double is converted as
// it stands, not comma-grouped.
_txt_mab.setText(BA.ObjectToCharSequence(_var_max_mab));
 }else {
 // hand the payment over to the payment proxy app
_in = _pm.GetApplicationIntent("com.torna.b4aproxy");
_in.Initialize("android.intent.action.MAIN","");
_in.SetComponent("com.torna.b4aproxy/.MainActivity");
if (_in.IsInitialized()) { 
_in.PutExtra("mode","api");
// The receiving app gets digits only, e.g. "1,250,000" is sent as "1250000".
_in.PutExtra("amount",_txt_mab.getText().replace(",",""));
_in.PutExtra("additionalData",_var_additionaldata);
__c.StartActivity(ba,_in.getObject());
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),__c.True);
 };
 };
 };
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),__c.True);
 };
return "";
}
/**
 * Kiosk pay: needs an amount of at least three characters and a non-empty account, then applies
 * the same ceiling and hand-off as the keypad button.
 */
public String  _btn_pardakht_web_click() throws Exception{
if (_txt_mab_web.getText().length()>2) { 
// Any non-empty account text passes here; the seven-character rule is applied only by the lookup
// in _txt_hsb_textchanged.
if (_txt_hsb.getText().length()>0) { 
if (_var_max_mab>0) { 
if (Double.parseDouble(_txt_mab_web.getText().replace(",",""))>_var_max_mab) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0628\u0644\u063a \u0647\u0631 \u062a\u0631\u0627\u06a9\u0646\u0634  "+BA.NumberToString(_var_max_mab)+" \u0631\u06cc\u0627\u0644 \u0645\u06cc \u0628\u0627\u0634\u062f \u060c \u0644\u0637\u0641\u0627 \u062a\u0631\u0627\u06a9\u0646\u0634 \u062e\u0648\u062f \u0631\u0627 \u0686\u0646\u062f \u0645\u0631\u062a\u0628\u0647 \u062a\u06a9\u0631\u0627\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f "),__c.True);
_txt_mab_web.setText(BA.ObjectToCharSequence(_var_max_mab));
 }else {
 // hand the payment over to the payment proxy app
_in = _pm.GetApplicationIntent("com.torna.b4aproxy");
_in.Initialize("android.intent.action.MAIN","");
_in.SetComponent("com.torna.b4aproxy/.MainActivity");
if (_in.IsInitialized()) { 
// The amount, name and account are kept in fields just before launch, so they describe the payment
// that was handed off.
_var_mab = Double.parseDouble(_txt_mab_web.getText().replace(",",""));
_var_nam = _lbl_nam.getText();
// Parsed without a guard, so account text that is not a number throws here before the activity
// starts.
_var_hsb = Double.parseDouble(_txt_hsb.getText());
// The typed account replaces the config value from _b4xpage_created, and this stays in effect for
// later keypad payments in the same session.
_var_additionaldata = _txt_hsb.getText();
_in.PutExtra("mode","api");
_in.PutExtra("amount",_txt_mab_web.getText().replace(",",""));
_in.PutExtra("additionalData",_var_additionaldata);
__c.StartActivity(ba,_in.getObject());
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),__c.True);
 };
 };
 };
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u062d\u0633\u0627\u0628 7 \u0631\u0642\u0645\u06cc \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f \u062a\u0627 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u06af\u0631\u062f\u062f"),__c.True);
 };
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"),__c.True);
 };
return "";
}
/**
 * Each digit button appends its digit, strips the separators, and regroups. Example: "1,234" plus
 * "5" gives "1,2345", then "12345", then "12,345".
 */
public String  _btn0_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(0)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
// Past 2,000,000,000 the field is clamped to that exact value after a toast, so the amount never
// grows beyond ten digits.
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
/**
 * Appends three zeros, one at a time, before a single regroup. Example: "12" becomes "12000" and
 * then "12,000".
 */
public String  _btn000_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(0)));
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(0)));
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(0)));
// A single parse and format covers all three appended zeros.
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn1_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(1)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn2_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(2)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn3_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(3)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn4_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(4)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn5_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(5)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn6_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(6)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn7_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(7)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn8_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(8)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
public String  _btn9_click() throws Exception{
_txt_mab.setText(BA.ObjectToCharSequence(_txt_mab.getText()+BA.NumberToString(9)));
_txt_mab.setText(BA.ObjectToCharSequence(__c.NumberFormat(Double.parseDouble(_txt_mab.getText().replace(",","")),0,0)));
if (Double.parseDouble(_txt_mab.getText().replace(",",""))>2000000000) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f"),__c.True);
_txt_mab.setText(BA.ObjectToCharSequence("2,000,000,000"));
 };
return "";
}
/**
 * Resets every field to a new empty wrapper or zero value, so fields hold objects even before a
 * layout has been loaded.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_btn_pardakht = new anywheresoftware.b4a.objects.ButtonWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
_var_mab = 0;
_var_nam = "";
_var_hsb = 0;
_var_pnumber = 0;
_var_sarfasl = 0;
_n1 = 0;
_txt_mab = new anywheresoftware.b4a.objects.LabelWrapper();
_sql = new anywheresoftware.b4a.sql.SQL();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_btn1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn4 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn5 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn6 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn7 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn8 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn9 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn_del_taki = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn0 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btn000 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_var_max_mab = 0;
_var_additionaldata = "";
_txt_hsb = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbl_nam = new anywheresoftware.b4a.objects.LabelWrapper();
_txt_code_melli = new anywheresoftware.b4a.objects.EditTextWrapper();
_list_hsb = new anywheresoftware.b4a.objects.ListViewWrapper();
_btn_estelam = new anywheresoftware.b4a.objects.ButtonWrapper();
_lbl_pnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_hsb = new anywheresoftware.b4a.objects.LabelWrapper();
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_http = new anywheresoftware.b4a.samples.httputils2.httpjob();
_http_code_melli = new anywheresoftware.b4a.samples.httputils2.httpjob();
_var_type_hsb = "";
_lbl_mab_web = new anywheresoftware.b4a.objects.LabelWrapper();
_txt_mab_web = new anywheresoftware.b4a.objects.EditTextWrapper();
_lbl_back_code_melli = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Entry point called by the creator of the page; all setup is delegated to innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Receives both lookup replies. It hides the dialog shown by the text handlers, parses a JSON
 * array of objects, and adds one list row per object whose number starts with 4, 2 or 6. Rows with
 * any other first digit are skipped.
 */
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.BA.IterableList _rows;
int _i;
int _count;
anywheresoftware.b4a.objects.collections.Map _xmap = null;
// Runs before the success check so a failed request also dismisses the non-cancelable dialog.
__c.ProgressDialogHide();
if (_job._success /*boolean*/ ) { 
// The two name checks are independent, but each job has its own name, so at most one branch runs
// per reply.
if ((_job._jobname /*String*/ ).equals("sendJson_code")) { 
_jp.Initialize(_job._getstring /*String*/ ());
// The reply must be a JSON array at top level; each element is treated as a map with at least
// "nam" and "number".
_rows = _jp.NextArray();
_xmap = new anywheresoftware.b4a.objects.collections.Map();
_count = _rows.getSize();
// The name label is overwritten on every row, so after the loop it shows the last row's "nam".
for (_i = 0;_i < _count;_i++){
_xmap.setObject((java.util.Map)(_rows.Get(_i)));
_lbl_nam.setText(BA.ObjectToCharSequence(_xmap.Get("nam")));
 // the first digit of the account number tells its type
_var_type_hsb = BA.ObjectToString(_xmap.Get("number"));
// Taking the first character requires a non-empty number on every row; it is compared with "4",
// "2" and "6" to pick the row label.
_var_type_hsb = _var_type_hsb.substring(0,1);
// The row's display text is a label followed by the number, while the number alone is stored as
// the item value later passed to _list_hsb_itemclick.
if ((_var_type_hsb).equals(BA.NumberToString(4))) { 
_list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 = "+BA.ObjectToString(_xmap.Get("number"))),_xmap.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(2))) { 
_list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u0648\u0627\u0645 = "+BA.ObjectToString(_xmap.Get("number"))),_xmap.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(6))) { 
_list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u062c\u0627\u0631\u06cc = "+BA.ObjectToString(_xmap.Get("number"))),_xmap.Get("number"));
 };
 }
};
// Same parsing as above, but this reply also carries "pnumber".
if ((_job._jobname /*String*/ ).equals("sendJson")) { 
_jp.Initialize(_job._getstring /*String*/ ());
_rows = _jp.NextArray();
_xmap = new anywheresoftware.b4a.objects.collections.Map();
_count = _rows.getSize();
for (_i = 0;_i < _count;_i++){
_xmap.setObject((java.util.Map)(_rows.Get(_i)));
_lbl_nam.setText(BA.ObjectToCharSequence(_xmap.Get("nam")));
_var_type_hsb = BA.ObjectToString(_xmap.Get("number"));
_var_type_hsb = _var_type_hsb.substring(0,1);
// As with the name, the last row's pnumber is the one kept.
_var_pnumber = BA.ObjectToNumber(_xmap.Get("pnumber"));
if ((_var_type_hsb).equals(BA.NumberToString(4))) { 
_list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 = "+BA.ObjectToString(_xmap.Get("number"))),_xmap.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(2))) { 
_list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u0648\u0627\u0645 = "+BA.ObjectToString(_xmap.Get("number"))),_xmap.Get("number"));
 };
if ((_var_type_hsb).equals(BA.NumberToString(6))) { 
_list_hsb.AddSingleLine2(BA.ObjectToCharSequence("   \u062d\u0633\u0627\u0628 \u062c\u0627\u0631\u06cc = "+BA.ObjectToString(_xmap.Get("number"))),_xmap.Get("number"));
 };
 }
};
 }else {
// A failed request adds nothing to the list, which was already cleared when the request was sent.
__c.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),__c.True);
 };
// Keyboard hiding and job release happen after either outcome, so the job is freed even when the
// request failed.
_ime.HideKeyboard(ba);
_job._release();
return "";
}
/**
 * The count is never reset by time, so five taps spread over any span open the settings activity.
 */
public String  _lbl_foter_click() throws Exception{
 // five taps on the footer open the settings
_n1 = _n1+1;
if (_n1==5) { 
__c.StartActivity(ba,_act_setting.getObject());
_n1 = 0;
 };
return "";
}
/**
 * Shares _n1 with the keypad footer, so taps on both footers add to the same count.
 */
public String  _lbl_foter_web_click() throws Exception{
 // five taps on the footer open the settings
_n1 = _n1+1;
if (_n1==5) { 
__c.StartActivity(ba,_act_setting.getObject());
_n1 = 0;
 };
return "";
}
/**
 * The value is the number stored by AddSingleLine2 in _jobdone.
 */
public String  _list_hsb_itemclick(int _position,Object _value) throws Exception{
// Setting the text raises _txt_hsb_textchanged, so a seven-character number starting with 4, 2 or
// 6 sends a new lookup that clears this list.
_txt_hsb.setText(BA.ObjectToCharSequence(_value));
return "";
}
/**
 * Sends a lookup only when the text length is exactly 10; typing an eleventh character sends
 * nothing, and deleting back to 10 sends again.
 */
public String  _txt_code_melli_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.collections.Map _req = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
 // look up the accounts once a full 10-digit national code is entered
if (_txt_code_melli.getText().length()==10) { 
// The list is cleared before the request, so results from an earlier lookup never mix with the new
// reply.
_list_hsb.Clear();
// The false flag makes the dialog non-cancelable; only _jobdone hides it.
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0627\u0632 \u0635\u0646\u062f\u0648\u0642 \u0646\u0645\u0648\u0646\u0647"),__c.False);
_req = new anywheresoftware.b4a.objects.collections.Map();
_req.Initialize();
// The body is a one-element JSON array, e.g. [{"code":"<text>"}], posted as the MyJSON form field.
_req.Put("code",_txt_code_melli.getText());
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add(_req.getObject());
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongen.Initialize2(_list1);
// The reply arrives later in _jobdone under the job name "sendJson_code".
_http_code_melli._poststring("https://www.pos-service.example/pos/check_code_web.php","MyJSON="+_jsongen.ToString());
_lbl_nam.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
/**
 * Sends an account lookup once the text is exactly seven characters and starts with 4, 2 or 6;
 * other lengths or first digits send nothing.
 */
public String  _txt_hsb_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.collections.Map _req = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
 // look up a 7-digit account number starting with 4, 2 or 6
if (_txt_hsb.getText().length()==7) { 
if ((_txt_hsb.getText().substring(0,1)).equals(BA.NumberToString(4)) || (_txt_hsb.getText().substring(0,1)).equals(BA.NumberToString(2)) || (_txt_hsb.getText().substring(0,1)).equals(BA.NumberToString(6))) { 
_list_hsb.Clear();
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0627\u0632 \u0635\u0646\u062f\u0648\u0642 \u0646\u0645\u0648\u0646\u0647"),__c.False);
_req = new anywheresoftware.b4a.objects.collections.Map();
_req.Initialize();
// The request carries the first digit as type_hsb and the full seven characters as hsb_kol, e.g.
// "4123456" gives type_hsb "4".
_req.Put("type_hsb",_txt_hsb.getText().substring(0,1));
_req.Put("hsb_kol",_txt_hsb.getText());
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.Add(_req.getObject());
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongen.Initialize2(_list1);
// The reply arrives in _jobdone under the job name "sendJson".
_http._poststring("https://www.pos-service.example/pos/check_hsb_web.php","MyJSON="+_jsongen.ToString());
_lbl_nam.setText(BA.ObjectToCharSequence(""));
 };
 };
return "";
}
/**
 * Keeps the kiosk amount comma-grouped as the user types. Each setText here raises this handler
 * again, and the guard below ends that recursion.
 */
public String  _txt_mab_web_textchanged(String _old,String _new) throws Exception{
String _amount = "";
double _amount1 = 0;
 // reformat with thousands separators only when the digits changed
if ((_old.replace(",","")).equals(_new.replace(",",""))) { 
 }else {
// Setting the stripped text raises this event again with old and new differing only in commas,
// which the guard ignores. Example: "1,2345" becomes "12345" and then "12,345".
_txt_mab_web.setText(BA.ObjectToCharSequence(_txt_mab_web.getText().replace(",","")));
_amount = _txt_mab_web.getText();
// Text that is empty, not a number, or exactly "0" stays stripped and is not reformatted.
if (__c.IsNumber(_amount) && (_amount).equals("0") == false) { 
_amount1 = Double.parseDouble(_amount);
_txt_mab_web.setText(BA.ObjectToCharSequence(__c.NumberFormat(_amount1,0,0)));
 };
 };
// The cursor is moved to the end on every event, including ignored ones, because replacing the
// text would otherwise move it.
_txt_mab_web.setSelectionStart(_txt_mab_web.getText().length());
return "";
}
/**
 * Fast dispatch path used by the runtime for callbacks by name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is routed directly, with its root view as the single argument.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
// Returning the not-found marker lets the runtime fall back to the reflection map in htSubs for
// every other sub.
return BA.SubDelegator.SubNotFound;
}
}
