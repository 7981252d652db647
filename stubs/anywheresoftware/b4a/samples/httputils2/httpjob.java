// Stand-in for the http library's HttpJob (anywheresoftware.b4a.samples.httputils2): posts a form on a
// thread of its own, then raises JobDone(job) on the main thread. The system property pos.server.url
// (e.g. http://127.0.0.1:8088), when set, takes the place of a URL's scheme and host; its path stays.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	private BA ba;
	private String result = "";

	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		return "";
	}
	public String _poststring(final String link, final String text) {
		new Thread(() -> {
			try {
				String server = System.getProperty("pos.server.url");
				URL url = new URL(link);
				HttpURLConnection c = (HttpURLConnection) (server == null ? url : new URL(server + url.getFile())).openConnection();
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = c.getOutputStream()) {
					out.write(text.getBytes(StandardCharsets.UTF_8));
				}
				try (InputStream in = c.getInputStream()) {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					in.transferTo(body);
					result = body.toString("UTF-8");
				}
				_success = true;
			} catch (Exception e) {
				_success = false;
			}
			// The target given to _initialize is ignored, and JobDone goes to the module behind
			// ba; the library's HttpJob calls JobDone in the target module.
			ba.raiseEventFromDifferentThread(this, null, 0, "jobdone", true, new Object[] {this});
		}).start();
		return "";
	}
	public String _getstring() {
		return result;
	}
	/** Lets go of the answer. */
	public String _release() {
		result = "";
		return "";
	}
}
