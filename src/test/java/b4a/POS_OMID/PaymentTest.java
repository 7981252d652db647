/*
 * PaymentProxy.answer writes payment.json for the started payment intent. Pausing and resuming
 * act_par makes the app read that file, save a tbl_tranzaction row, delete the file, post to the
 * server, toast, clear the amount and start act_print. A repeated tracking number adds no row,
 * results 1 and 2 give their own toasts with no row, and a failed upload shows the send error
 * while keeping the row.
 */
package b4a.POS_OMID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;

import standins.PaymentProxy;

/** The payment app's result read on resume, saved, posted and answered. */
public class PaymentTest extends PosTestBase {
	static final String SUCCESS = "\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642";
	static final String SEND_ERROR = "\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a";

	/** Pays, lets the stand-in answer with that result and resumes act_par; returns payment.json. */
	static JSONObject pay(View v, String button, int result) throws Exception {
		click(v, button);
		File file = PaymentProxy.answer(nextStarted(), result);
		JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		// last is act_par, the most recently started controller; its onResume is where the result
		// is read.
		last.pause().resume();
		idle();
		return json;
	}
	@Test
	public void keypadRoundTrip() throws Exception {
		// The count is taken first because the server is shared by all tests of the class.
		int posted = server.transactions().size();
		View v = content(startActPar());
		setText(v, "txt_mab", "12,000");
		JSONObject paid = pay(v, "btn_pardakht", 0);
		String tracking = paid.getString("tracking");
		assertEquals(Arrays.asList(tracking), select("tracking", "SELECT * FROM tbl_tranzaction"));
		assertEquals(Arrays.asList("4000123"), select("additional_data", "SELECT * FROM tbl_tranzaction"));
		// The upload completes asynchronously, so the test waits for both the post and the success
		// toast.
		waitFor(() -> server.transactions().size() > posted && toast().equals(SUCCESS));
		JSONObject sent = server.transactions().get(posted);
		assertEquals(tracking, sent.getString("tracking"));
		assertEquals("4000123", sent.getString("additional_data"));
		// The amount is posted as a number, not as the grouped text.
		assertEquals(12000, sent.getDouble("mab"), 0);
		assertEquals(SUCCESS, toast());
		assertEquals("", text(v, "txt_mab"));
		Intent[] print = new Intent[1];
		waitFor(() -> (print[0] = nextStarted()) != null);
		assertEquals(act_print.class.getName(), print[0].getComponent().getClassName());
		assertEquals(tracking, act_print._var_pey);
		assertEquals("12000", act_print._var_mab);
		assertEquals(PaymentProxy.TERMINAL, act_print._var_payaneh);
		assertFalse(new File(android.os.Environment.getExternalStorageDirectory(), "payment.json").exists());
		// the same tracking number again adds no row
		Files.write(new File(android.os.Environment.getExternalStorageDirectory(), "payment.json").toPath(), paid.toString().getBytes("UTF-8"));
		last.pause().resume();
		waitFor(() -> !new File(android.os.Environment.getExternalStorageDirectory(), "payment.json").exists());
		// The repeated file is consumed and deleted, but the table still holds one row.
		assertEquals(1, select("tracking", "SELECT * FROM tbl_tranzaction").size());
		setText(v, "txt_mab", "5,000");
		// Results 1 and 2 each show their own toast and save no row.
		pay(v, "btn_pardakht", 1);
		assertEquals("\u062e\u0631\u06cc\u062f \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631 \u0644\u063a\u0648 \u0634\u062f", toast());
		pay(v, "btn_pardakht", 2);
		assertEquals("\u062e\u0631\u06cc\u062f \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f", toast());
		assertEquals(1, select("tracking", "SELECT * FROM tbl_tranzaction").size());
		assertFalse(new File(android.os.Environment.getExternalStorageDirectory(), "payment.json").exists());
		// an upload that fails is told, and the row stays
		System.setProperty("pos.server.url", "http://127.0.0.1:1");
		pay(v, "btn_pardakht", 0);
		waitFor(() -> toast().equals(SEND_ERROR));
		assertEquals(SEND_ERROR, toast());
		// The row is saved before the upload, so it stays when the upload fails.
		assertEquals(2, select("tracking", "SELECT * FROM tbl_tranzaction").size());
	}
	@Test
	public void kioskRoundTripSavesTheName() throws Exception {
		config("status_web_kiosk", "1");
		View v = content(startActPar());
		KioskTest.lookUp(v, "txt_hsb", "4123456");
		setText(v, "txt_mab_web", "7000");
		pay(v, "btn_pardakht_web", 0);
		assertEquals("", text(v, "txt_mab_web"));
		// A kiosk payment stores the looked-up name in the nam column of the row for that account.
		assertEquals(Arrays.asList(KioskTest.NAME), select("nam", "SELECT * FROM tbl_tranzaction WHERE additional_data = '4123456'"));
		waitFor(() -> toast().equals(SUCCESS));
		// After success, the whole kiosk form is cleared, including the list.
		assertEquals("", text(v, "txt_hsb") + text(v, "lbl_nam") + text(v, "txt_mab_web") + KioskTest.rows(v));
	}
}
