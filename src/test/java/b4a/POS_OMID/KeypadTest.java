/*
 * Drives the keypad on act_par and on the main page through the same steps. Digit keys format the
 * amount with thousands separators, delete drops the last digit, and a digit that would pass the
 * ceiling sets the ceiling instead. On pay, an amount of 12 is refused and an amount over the
 * limit is clamped, and neither starts anything. A valid amount starts the payment intent in api
 * mode with the plain amount and the additional data 4000123.
 */
package b4a.POS_OMID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** Keypad amount entry and pay, on act_par and on the main page. */
public class KeypadTest extends PosTestBase {
	static final String CEILING_TOAST = "\u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0627 \u062f\u0648\u06cc\u0633\u062a \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646 \u062e\u0631\u06cc\u062f \u0645\u06cc \u0628\u0627\u0634\u062f";

	/**
	 * Pressing 1, 2 and 000 gives 12,000; delete gives 1,200; 0 restores 12,000. Pressing 9 after
	 * 1,999,999,999 would make 19,999,999,999, so the field becomes 2,000,000,000 and the ceiling
	 * toast shows. Deleting the single digit of 5 leaves an empty field.
	 */
	private static void enterAmount(View v) {
		click(v, "btn1", "btn2", "btn000");
		assertEquals("12,000", text(v, "txt_mab"));
		click(v, "btn_del_taki");
		assertEquals("1,200", text(v, "txt_mab"));
		click(v, "btn0");
		assertEquals("12,000", text(v, "txt_mab"));
		setText(v, "txt_mab", "1,999,999,999");
		click(v, "btn9");
		assertEquals("2,000,000,000", text(v, "txt_mab"));
		assertEquals(CEILING_TOAST, toast());
		setText(v, "txt_mab", "5");
		click(v, "btn_del_taki");
		assertEquals("", text(v, "txt_mab"));
	}
	/**
	 * The amount arrives without separators, so a field showing 12,000 sends 12000.
	 */
	private static void assertPayment(String amount, String additionalData) {
		Intent i = nextStarted();
		assertEquals("com.torna.b4aproxy/.MainActivity", i.getComponent().flattenToShortString());
		assertEquals("api", i.getStringExtra("mode"));
		assertEquals(amount, i.getStringExtra("amount"));
		assertEquals(additionalData, i.getStringExtra("additionalData"));
	}

	@Test
	public void actParKeypad() {
		View v = content(startActPar());
		enterAmount(v);
		// An amount of 12 is refused with a toast, and no activity is started.
		click(v, "btn1", "btn2", "btn_pardakht");
		assertTrue(toast().startsWith("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a"));
		assertNull(nextStarted());
		// 60,000,000 is over the limit, so it is replaced by 50,000,000 with separators on
		// act_par, and nothing starts.
		setText(v, "txt_mab", "60,000,000");
		click(v, "btn_pardakht");
		assertTrue(toast().contains("50,000,000"));
		assertEquals("50,000,000", text(v, "txt_mab"));
		assertNull(nextStarted());
		setText(v, "txt_mab", "12,000");
		click(v, "btn_pardakht");
		assertPayment("12000", "4000123");
	}
	@Test
	public void pageKeypad() {
		View v = content(start(main.class));
		// Drains the intent that the page starts at launch, so later nextStarted calls see only
		// what the keypad starts.
		nextStarted();
		enterAmount(v);
		click(v, "btn_pardakht");
		assertTrue(toast().startsWith("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a"));
		assertNull(nextStarted());
		setText(v, "txt_mab", "60,000,000");
		click(v, "btn_pardakht");
		// The page writes the clamped amount without separators, unlike act_par.
		assertEquals("50000000", text(v, "txt_mab"));
		assertNull(nextStarted());
		setText(v, "txt_mab", "12,000");
		click(v, "btn_pardakht");
		assertPayment("12000", "4000123");
	}
}
