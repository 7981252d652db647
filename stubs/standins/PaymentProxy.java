// Stands in for the external payment app com.torna.b4aproxy/.MainActivity: handed the intent the app
// started it with, writes payment.json in the external storage root as that app does, with the chosen result.
package standins;

import android.content.Intent;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONObject;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class PaymentProxy {
	public static final String TERMINAL = "21345678", MERCHANT = "100000123456", CARD = "603799******1234", BANK = "بانک ملی ایران";
	private static final AtomicLong COUNT = new AtomicLong();

	/** result: 0 paid, 1 cancelled, 2 error. */
	public static File answer(Intent intent, int result) {
		long n = COUNT.incrementAndGet() % 10_000, now = System.currentTimeMillis() % 100_000_000;
		Date d = new Date();
		try {
			JSONObject o = new JSONObject()
				.put("result", result)
				.put("amount", intent.getStringExtra("amount"))
				.put("additionalData", intent.getStringExtra("additionalData"))
				.put("tracking", String.format(Locale.US, "%08d%04d", now, n))
				.put("rrn", String.format(Locale.US, "%04d%08d", n, now))
				.put("date", new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(d))
				.put("time", new SimpleDateFormat("HH:mm:ss", Locale.US).format(d))
				.put("error", result == 0 ? "" : result == 1 ? "لغو توسط کاربر" : "خطا در تراکنش")
				.put("terminal", TERMINAL).put("merchant", MERCHANT).put("card", CARD).put("bank", BANK);
			File dir = Environment.getExternalStorageDirectory();
			dir.mkdirs();
			File f = new File(dir, "payment.json");
			Files.writeString(f.toPath(), o.toString(), UTF_8);
			return f;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
