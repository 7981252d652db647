/*
 * Checks the navigation between screens on act_par and, in kiosk mode, on the main page. Five taps
 * on the footer start act_setting, the settings button starts act_report, and the back key
 * finishes act_par and starts main.
 */
package b4a.POS_OMID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;

/** Five footer taps open the settings, the settings button the report, the back key main. */
public class NavigationTest extends PosTestBase {
	static void assertStarted(Class<?> c) {
		assertEquals(c.getName(), nextStarted().getComponent().getClassName());
	}
	static void back(Activity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}
	/**
	 * Four taps start nothing, and the fifth starts act_setting and finishes the current activity.
	 * A null activity skips that finishing check, which the main page case needs.
	 */
	static void fiveTaps(Activity a, View v, String footer) {
		click(v, footer, footer, footer, footer);
		assertNull(nextStarted());
		click(v, footer);
		assertStarted(act_setting.class);
		assertTrue(a == null || a.isFinishing());
	}
	@Test
	public void actParKeypad() {
		act_par p = startActPar();
		fiveTaps(p, content(p), "lbl_foter");
		p = startActPar();
		click(content(p), "btn_setting");
		assertStarted(act_report.class);
		assertTrue(p.isFinishing());
		p = startActPar();
		back(p);
		assertTrue(p.isFinishing());
		// The page already exists in this process, so starting main again starts no act_par and
		// shows the keypad's 000 key.
		assertStarted(main.class);
		main m = start(main.class);
		assertEquals("000", text(content(m), "btn000"));
		assertNull(nextStarted());
	}
	@Test
	public void kiosk() throws Exception {
		config("status_web_kiosk", "1");
		act_par p = startActPar();
		fiveTaps(p, content(p), "lbl_foter_web");
		// The test never paused main, so mostCurrent still holds it. Its page footer also opens
		// the settings, yet main itself stays unfinished.
		main m = main.mostCurrent;
		fiveTaps(null, content(m), "lbl_foter_web");
		assertFalse(m.isFinishing());
	}
}
