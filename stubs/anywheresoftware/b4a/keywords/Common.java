// Stand-in for the runtime library's Common keywords (anywheresoftware.b4a.keywords): files, toasts,
// dialogs, starting activities, number formatting and Sleep.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Fixed at 1 here, so dip values equal pixels; the library reads the device's display density.
	 */
	public static float Density = 1;
	public static final File File = new File();
	public static final Colors Colors = new Colors();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final Gravity Gravity = new Gravity();
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
	private static ProgressDialog progressDialog;

	public static class File {
		public String getDirAssets() {
			return "AssetsDir";
		}
		public String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}
		public String getDirRootExternal() {
			return android.os.Environment.getExternalStorageDirectory().getPath();
		}
		/**
		 * DirAssets is not special here: this looks for a real folder named AssetsDir, while the
		 * library checks the app's assets.
		 */
		public boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}
		public boolean Delete(String dir, String fileName) {
			return new java.io.File(dir, fileName).delete();
		}
		public void Copy(String dir, String fileName, String targetDir, String targetFileName) throws java.io.IOException {
			try (InputStream in = dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
					OutputStream out = new FileOutputStream(new java.io.File(targetDir, targetFileName))) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
			}
		}
		/**
		 * Unlike Copy, this does not open assets, so DirAssets fails here; the library's
		 * ReadString reads assets too.
		 */
		public String ReadString(String dir, String fileName) throws java.io.IOException {
			return new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, fileName).toPath()), StandardCharsets.UTF_8);
		}
	}
	public static class Colors {
		public static final int Black = 0xFF000000;
	}
	public static class TypefaceWrapper {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}
	public static class Gravity {
		public static final int RIGHT = android.view.Gravity.RIGHT;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity activity = ba.currentActivity();
		if (activity == null || activity.isFinishing())
			return;
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}
	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}
	/** Starts an activity module (its class) or an intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.currentActivity();
		if (context == null)
			context = BA.applicationContext;
		// A module name given as a string fails the cast to Class here; the library also accepts a
		// name.
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}
	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	/** Resumes the sub on the main thread after the delay. */
	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(() -> {
			try {
				sub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, milliseconds);
	}
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}
	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}
	public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
		anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
		list.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(array)));
		return list;
	}
}
