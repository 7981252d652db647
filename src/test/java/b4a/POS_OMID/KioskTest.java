/*
 * Runs kiosk mode, switched on through the config table, on act_par and on the main page. A lookup
 * by account in txt_hsb or by code in txt_code_melli fills the name label and the account list.
 * Picking a row copies its account into the field. The web amount field regroups digits, and pay
 * either clamps the amount or starts the payment with the account as its additional data.
 */
package b4a.POS_OMID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Kiosk lookups, list pick, amount grouping and pay, on act_par and on the main page. */
public class KioskTest extends PosTestBase {
	static final String NAME = "\u0639\u0644\u06cc \u0631\u0636\u0627\u06cc\u06cc";

	/**
	 * Joins every adapter row's text with a trailing '|', so a whole list is compared as one
	 * string; an empty list gives "".
	 */
	static String rows(View v) {
		ListView list = view(v, "list_hsb");
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			s.append(((TextView) list.getAdapter().getView(i, null, list)).getText()).append('|');
		return s.toString();
	}
	/**
	 * Setting the field starts the lookup; the wait ends once the latest dialog is gone or hidden.
	 */
	static void lookUp(View v, String field, String value) throws InterruptedException {
		setText(v, field, value);
		waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
	}
	/** Looks up by account and by code, picks a row; ends with the account 4123456 looked up. */
	static void lookUps(View v) throws InterruptedException {
		// Six digits give no rows. A known seven-digit account fills the name and one row, and an
		// unknown account clears both.
		lookUp(v, "txt_hsb", "412345");
		assertEquals("", rows(v));
		lookUp(v, "txt_hsb", "4123456");
		assertEquals(NAME, text(v, "lbl_nam"));
		assertEquals("   \u062d\u0633\u0627\u0628 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 = 4123456|", rows(v));
		lookUp(v, "txt_hsb", "4999999");
		assertEquals("", text(v, "lbl_nam") + rows(v));
		// A lookup by code lists that person's three accounts; an unknown code clears the name and
		// the list.
		lookUp(v, "txt_code_melli", "0012345678");
		assertEquals(NAME, text(v, "lbl_nam"));
		assertEquals("   \u062d\u0633\u0627\u0628 \u067e\u0633 \u0627\u0646\u062f\u0627\u0632 = 4123456|   \u0648\u0627\u0645 = 2123456|   \u062d\u0633\u0627\u0628 \u062c\u0627\u0631\u06cc = 6123456|", rows(v));
		lookUp(v, "txt_code_melli", "0000000000");
		assertEquals("", text(v, "lbl_nam") + rows(v));
		lookUp(v, "txt_code_melli", "0012345678");
		ListView list = view(v, "list_hsb");
		// Clicking position 1 picks the second row. Its account 2123456 goes into txt_hsb, which
		// starts a new lookup that narrows the list to that one row, hence the wait.
		list.performItemClick(null, 1, 1);
		assertEquals("2123456", text(v, "txt_hsb"));
		waitFor(() -> rows(v).equals("   \u0648\u0627\u0645 = 2123456|"));
		assertEquals(NAME, text(v, "lbl_nam"));
		lookUp(v, "txt_hsb", "4123456");
		setText(v, "txt_mab_web", "12345");
		assertEquals("12,345", text(v, "txt_mab_web"));
		// Separators are stripped and reapplied every three digits, so 60,000,0000 is shown as
		// 600,000,000.
		setText(v, "txt_mab_web", "60,000,0000");
		assertEquals("600,000,000", text(v, "txt_mab_web"));
		// 600,000,000 is over the limit, so pay replaces it with a value beginning with 50 and
		// starts nothing.
		click(v, "btn_pardakht_web");
		assertEquals("50", text(v, "txt_mab_web").substring(0, 2));
		assertNull(nextStarted());
	}
	static void assertPaid(String amount) {
		Intent i = nextStarted();
		assertEquals("com.torna.b4aproxy/.MainActivity", i.getComponent().flattenToShortString());
		assertEquals(amount, i.getStringExtra("amount"));
		assertEquals("4123456", i.getStringExtra("additionalData"));
	}

	@Test
	public void actParKiosk() throws Exception {
		// The kiosk flag is written to the database before launch, so the screen opens in kiosk
		// mode.
		config("status_web_kiosk", "1");
		View v = content(startActPar());
		// The same Drawable instance shows that the account field takes its label's background.
		assertTrue(view(v, "txt_hsb").getBackground() == view(v, "lbl_hsb").getBackground());
		lookUps(v);
		assertEquals("09121234567", act_par._var_pnumber);
		setText(v, "txt_mab_web", "12");
		click(v, "btn_pardakht_web");
		assertTrue(toast().startsWith("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a"));
		setText(v, "txt_mab_web", "12000");
		// With the name label emptied, pay is refused with a toast containing 7. Looking up
		// another account and then this one again refills the name, so the next pay goes through.
		setText(v, "lbl_nam", "");
		click(v, "btn_pardakht_web");
		assertTrue(toast().contains("7"));
		assertNull(nextStarted());
		lookUp(v, "txt_hsb", "4123457");
		lookUp(v, "txt_hsb", "4123456");
		click(v, "btn_pardakht_web");
		assertPaid("12000");
		assertEquals(NAME, act_par._var_nam);
	}
	@Test
	public void pageKiosk() throws Exception {
		config("status_web_kiosk", "1");
		main m = start(main.class);
		nextStarted();
		View v = content(m);
		lookUps(v);
		// The page keeps the phone number as a double, so 09121234567 loses its leading zero and
		// becomes 9121234567.
		assertEquals(9121234567d, main._mainpage._var_pnumber, 0);
		setText(v, "txt_mab_web", "12000");
		click(v, "btn_pardakht_web");
		assertPaid("12000");
		assertEquals(4123456d, main._mainpage._var_hsb, 0);
		setText(v, "txt_mab_web", "");
		click(v, "btn_pardakht_web");
		assertTrue(toast().startsWith("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a"));
		setText(v, "txt_mab_web", "12000");
		// An empty account field is refused with a different toast than an empty amount.
		setText(v, "txt_hsb", "");
		click(v, "btn_pardakht_web");
		assertTrue(toast().startsWith("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647"));
		assertNull(nextStarted());
	}
}
