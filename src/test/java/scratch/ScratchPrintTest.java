package scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import b4a.POS_OMID.*;

@RunWith(RobolectricTestRunner.class)
public class ScratchPrintTest {
	static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
	static void copyDb() throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("pos_omid.db");
			OutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "pos_omid.db"))) { in.transferTo(out); }
	}
	static String t(View root, String id) {
		return ((TextView) root.findViewById(root.getResources().getIdentifier(id, "id", "b4a.POS_OMID"))).getText().toString();
	}
	@Test public void print() throws Exception {
		copyDb();
		act_print._var_date = "1403/05/01"; act_print._var_time = "12:30"; act_print._var_payaneh = "T1"; act_print._var_paz = "M1";
		act_print._var_bank = "B"; act_print._var_card = "6037***1234"; act_print._var_pey = "P9"; act_print._var_marja = "R7";
		act_print a = Robolectric.buildActivity(act_print.class).setup().get();
		// main.initializeProcessGlobals resets the values the first time: set them again as act_par does after it
		idle();
		View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		for (String id : new String[] {"lbl_nam","lbl1","lbl_date","lbl_payaneh","lbl_paz","lbl_bank","lbl_pey","lbl_marja","lbl_mab"})
			System.out.println(id + " = [" + t(root, id) + "]");
		ImageView img = root.findViewById(root.getResources().getIdentifier("img", "id", "b4a.POS_OMID"));
		System.out.println("img drawable " + img.getDrawable() + " " + img.getWidth() + "x" + img.getHeight() + " root " + root.getWidth() + "x" + root.getHeight());
		assertEquals("فروشگاه امید", t(root, "lbl_nam"));
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		System.out.println("finishing " + a.isFinishing() + " next " + next);
		assertTrue(a.isFinishing());
		assertEquals(act_par.class.getName(), next.getComponent().getClassName());
	}
	@Test public void printWithValues() throws Exception {
		copyDb();
		act_print a = Robolectric.buildActivity(act_print.class).create().get();
		act_print._var_mab = "12000"; act_print._var_date = "1403/05/01"; act_print._var_time = "12:30"; act_print._var_card = "C";act_print._var_bank = "B";
		Robolectric.buildActivity(act_print.class).setup();
		idle();
		View root = ((ViewGroup) act_print.mostCurrent.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("mab = [" + t(root, "lbl_mab") + "] date = [" + t(root, "lbl_date") + "] bank = [" + t(root, "lbl_bank") + "]");
		assertTrue(t(root, "lbl_mab").contains("12,000"));
	}
}
