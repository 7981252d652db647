/*
 * Runs main as the launcher would under Robolectric, then starts the activity main asked for and
 * checks both screens, a limit act_par holds and what act_par draws. The steps must stay in this
 * order, since act_par is started from the intent nextStarted returns after main has run.
 */
package b4a.POS_OMID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: launches main as Android would, follows act_par, prints what shows and saves a screenshot. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends PosTestBase {
	@Test
	public void mainShowsThePageAndStartsActPar() throws Exception {
		main m = start(main.class);
		assertEquals("\u067e\u0627\u06cc\u06af\u0627\u0647 \u062f\u0627\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u06cc\u062c\u0627\u062f \u0634\u062f", toast());
		assertEquals("000", text(content(m), "btn000"));
		Intent next = nextStarted();
		assertEquals(act_par.class.getName(), next.getComponent().getClassName());
		act_par p = start(act_par.class, next);
		assertEquals("2", text(content(p), "btn2"));
		// A delta of 0 makes this double comparison exact.
		assertEquals(50000000, act_par._var_max_mab, 0);
		print(content(p), "");
		// The bitmap takes the decor view's laid-out size, so the window must be laid out first; a
		// zero width or height makes createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(p.getWindow().getDecorView().getWidth(), p.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
		p.getWindow().getDecorView().draw(new android.graphics.Canvas(shot));
		new java.io.File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/act_par.png")) {
			assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
	}
	private static void print(View v, String indent) {
		// A view without an id prints an empty name, while an id that is not a resource would make
		// getResourceEntryName throw.
		String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
		System.out.println(indent + v.getClass().getSimpleName() + " " + id + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]" + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
