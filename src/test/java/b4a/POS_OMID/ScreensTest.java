/*
 * Checks the receipt, settings and report screens. A paid transaction's receipt shows the fields
 * of payment.json. Settings looked up and saved change act_par's account, limit and kiosk mode.
 * The report lists the inserted rows whose dates fall inside an inclusive range.
 */
package b4a.POS_OMID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import org.json.JSONObject;
import org.junit.Test;

import standins.PaymentProxy;

/** The receipt, settings and report screens. */
public class ScreensTest extends PosTestBase {
	@Test
	public void receiptShowsThePaidTransaction() throws Exception {
		View v = content(startActPar());
		setText(v, "txt_mab", "12,000");
		JSONObject paid = PaymentTest.pay(v, "btn_pardakht", 0);
		Intent[] print = new Intent[1];
		// Intents started before act_print are consumed and skipped until act_print's appears.
		waitFor(() -> (print[0] = nextStarted()) != null && print[0].getComponent().getClassName().equals(act_print.class.getName()));
		View r = content(start(act_print.class, print[0]));
		assertEquals("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0627\u0645\u06cc\u062f", text(r, "lbl_nam"));
		// Only label endings are compared, so the receipt's label prefixes do not matter.
		assertTrue(text(r, "lbl_date").endsWith(paid.getString("date") + " " + paid.getString("time")));
		assertTrue(text(r, "lbl_payaneh").endsWith(PaymentProxy.TERMINAL));
		assertTrue(text(r, "lbl_paz").endsWith(PaymentProxy.MERCHANT));
		assertTrue(text(r, "lbl_bank").contains(PaymentProxy.BANK) && text(r, "lbl_bank").endsWith(PaymentProxy.CARD));
		assertTrue(text(r, "lbl_pey").endsWith(paid.getString("tracking")));
		assertTrue(text(r, "lbl_marja").endsWith(paid.getString("rrn")));
		assertTrue(text(r, "lbl_mab").contains("12,000"));
	}
	@Test
	public void settingsLookUpSaveAndActParFollows() throws Exception {
		act_par p = startActPar();
		click(content(p), "lbl_foter", "lbl_foter", "lbl_foter", "lbl_foter", "lbl_foter");
		act_setting s = start(act_setting.class, nextStarted());
		View v = content(s);
		// Settings show the configured account, the limit of 50000000 and kiosk mode off.
		assertEquals("4000123", text(v, "txt_hsb"));
		assertEquals("50000000", text(v, "txt_max_mab"));
		assertFalse(((CheckBox) view(v, "check_web_kiosk")).isChecked());
		// Back from the settings starts act_par.
		NavigationTest.back(s);
		assertEquals(act_par.class.getName(), nextStarted().getComponent().getClassName());
		v = content(s = start(act_setting.class));
		setText(v, "txt_hsb", "4876543");
		click(v, "btn_estelam");
		// The lookup fills the labels asynchronously; the phone label of the current settings
		// instance marks that it has finished.
		waitFor(() -> text(content(act_setting.mostCurrent), "lbl_pnumber").length() > 0);
		assertEquals("\u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc", text(v, "lbl_nam"));
		assertEquals("09359876543", text(v, "lbl_pnumber"));
		setText(v, "txt_max_mab", "7000");
		// Checking kiosk and saving finishes the settings, so act_par reopens in kiosk mode with
		// the new account and a limit of 7000.
		click(v, "check_web_kiosk", "btn_save");
		assertTrue(s.isFinishing());
		v = content(start(act_par.class, nextStarted()));
		setText(v, "txt_mab_web", "9000");
		setText(v, "lbl_nam", "\u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc");
		click(v, "btn_pardakht_web");
		// 9000 is over the saved limit of 7000, so it is clamped to 7,000.
		assertEquals("7,000", text(v, "txt_mab_web"));
		assertEquals("4876543", act_par._var_additionaldata);
	}
	/**
	 * Sets the range, runs the report and counts the children of the scroll view's inner group,
	 * one per row.
	 */
	static int rows(View report, String from, String to) {
		setText(report, "txt_date_as", from);
		setText(report, "txt_date_ta", to);
		click(report, "btn_see_report");
		return ((ViewGroup) ((ScrollView) view(report, "sv")).getChildAt(0)).getChildCount();
	}
	@Test
	public void reportListsTheDatesRange() throws Exception {
		// Values are positional across 15 columns. Two rows share one day at different times, and
		// the third row is two days later.
		String insert = "INSERT INTO tbl_tranzaction VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		execute(insert, "11", "12000", "4000123", "", "1405/09/20", "10:00:00", "0", "21345678", "100000123456", "603799******1234", "bank", "r1", "11", "", "4000123");
		execute(insert, "12", "5000", "4000123", "", "1405/09/20", "09:00:00", "0", "21345678", "100000123456", "603799******1234", "bank", "r2", "12", "", "4000123");
		execute(insert, "13", "7000", "4000123", "", "1405/09/22", "08:00:00", "0", "21345678", "100000123456", "603799******1234", "bank", "r3", "13", "", "4000123");
		View v = content(start(act_report.class));
		// The first range holds the two same-day rows. The 09:00 row is listed before the 10:00
		// row, whose label ends with its tracking and grouped amount.
		assertEquals(2, rows(v, "1405/09/20", "1405/09/21"));
		ViewGroup list = (ViewGroup) ((ScrollView) view(v, "sv")).getChildAt(0);
		assertTrue(text(list.getChildAt(0), "lbl_date").endsWith("1405/09/20 09:00:00"));
		assertTrue(text(list.getChildAt(1), "lbl_pey_mab").endsWith("11 / 12,000"));
		assertEquals(0, rows(v, "1405/10/01", "1405/10/30"));
		// A range whose two ends are the same day still finds that day's row, so both ends are
		// inclusive.
		assertEquals(1, rows(v, "1405/09/22", "1405/09/22"));
	}
}
