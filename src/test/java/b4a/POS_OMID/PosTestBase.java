/*
 * Gives every test a fresh app process within one JVM and one local PosServer per class.
 * newProcess resets the static B4A state of all five activities by reflection and points the app
 * at the server. The helpers start activities through Robolectric, run the main looper, read
 * started intents and toasts, find views by id name, and read or write the app's SQLite file.
 */
package b4a.POS_OMID;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standins.PosServer;

/** Each test is a new process: the modules' process state is reset and the server replacement runs on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class PosTestBase {
	/**
	 * Started once per test class on port 0, which picks a free port; all tests of the class share
	 * it.
	 */
	static PosServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = PosServer.start(0);
	}
	@AfterClass
	public static void stopServer() {
		server.stop();
	}
	@Before
	public void newProcess() throws Exception {
		// Set before every test, so a test that changes the URL affects only itself.
		System.setProperty("pos.server.url", "http://127.0.0.1:" + server.port());
		// Static fields survive between tests in one JVM. Setting isFirst to true and the rest to
		// null makes the next launch rebuild processBA and raise a first-time create.
		for (Class<?> c : new Class<?>[] {main.class, act_par.class, act_print.class, act_setting.class, act_report.class})
			for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "isFirst"}) {
				java.lang.reflect.Field field = c.getDeclaredField(f);
				field.setAccessible(true);
				field.set(null, f.equals("isFirst") ? true : null);
			}
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		// Lets initializeProcessGlobals run again, which creates a new page and root.
		run.set(null, false);
	}
	static void idle() {
		// Runs the main looper tasks due within the next 50 ms, for example WaitForLayout's 5 ms
		// reposts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}
	/** Runs the main looper until the condition holds (the http jobs and threads answer on their own). */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Tries up to 300 rounds of a 10 ms sleep plus an idle pass. On a timeout it returns
		// quietly, and the next assertion reports the failure.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}
	static <T extends Activity> T start(Class<T> c) {
		return start(c, new Intent(RuntimeEnvironment.getApplication(), c));
	}
	static org.robolectric.android.controller.ActivityController<?> last;

	static <T extends Activity> T start(Class<T> c, Intent intent) {
		// setup drives create, start and resume; the controller is kept in last so PaymentTest can
		// pause and resume it.
		org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
		last = controller;
		idle();
		return controller.get();
	}
	/** The values of column in the rows of the app's database that the query gives. */
	static java.util.List<String> select(String column, String query) {
		// Opens the file on every call and closes it afterwards; each value is read as a string.
		android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "pos_omid.db").getPath(), null, 0);
		java.util.List<String> values = new java.util.ArrayList<String>();
		try (android.database.Cursor c = db.rawQuery(query, null)) {
			while (c.moveToNext())
				values.add(c.getString(c.getColumnIndexOrThrow(column)));
		}
		db.close();
		return values;
	}
	/** Launches main as Android would and follows the act_par that its page starts. */
	static act_par startActPar() {
		start(main.class);
		Intent next = nextStarted();
		while (next != null && !next.getComponent().getClassName().equals(act_par.class.getName()))
			next = nextStarted();
		return start(act_par.class, next);
	}
	/** Sets one tbl_config value in the database that the app has copied. */
	static void config(String column, String value) throws java.io.IOException {
		execute("UPDATE tbl_config SET " + column + " = ?", value);
	}
	static void execute(String sql, Object... values) throws java.io.IOException {
		java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "pos_omid.db");
		// Copies the packaged database from assets when the file is missing, so a test can write
		// to it before the app first runs.
		if (!file.exists())
			java.nio.file.Files.copy(RuntimeEnvironment.getApplication().getAssets().open("pos_omid.db"), file.toPath());
		android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null, 0);
		db.execSQL(sql, values);
		db.close();
	}
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
	static String toast() {
		// String.valueOf turns "no toast" into the text "null", so equals and startsWith checks
		// fail instead of throwing.
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}
	/** The view of that id name under root. */
	@SuppressWarnings("unchecked")
	static <V extends View> V view(View root, String id) {
		// An unknown id name gives identifier 0, for which findViewById finds no view.
		return (V) root.findViewById(root.getResources().getIdentifier(id, "id", "b4a.POS_OMID"));
	}
	static String text(View root, String id) {
		return ((TextView) view(root, id)).getText().toString();
	}
	static void click(View root, String... ids) {
		for (String id : ids)
			view(root, id).performClick();
	}
	static void setText(View root, String id, String text) {
		((TextView) view(root, id)).setText(text);
	}
	static View content(Activity a) {
		// The first child of the content frame is the root layout passed to setContentView.
		return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}
}
