// Stands in for the app's web server (/pos/check_hsb_web.php, check_code_web.php, sv_tr.php) on 127.0.0.1,
// answering from a small data file (system property pos.server.data, default stubs/standins/pos_server_data.txt).
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class PosServer {
	private interface Answer { Object of(JSONArray request) throws Exception; }

	private final HttpServer server;
	private final List<String[]> rows = new ArrayList<>(); // national code, name, phone, account
	private final List<JSONObject> transactions = new CopyOnWriteArrayList<>();

	private PosServer(HttpServer server) { this.server = server; }

	public static PosServer start(int port) throws IOException {
		PosServer p = new PosServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
		for (String line : Files.readAllLines(Path.of(System.getProperty("pos.server.data", "stubs/standins/pos_server_data.txt")), UTF_8))
			if (!line.isBlank() && !line.startsWith("#")) p.rows.add(line.split("\t"));
		p.server.createContext("/pos/check_hsb_web.php", ex -> p.reply(ex, a -> p.accounts(3, a.getJSONObject(0).getString("hsb_kol")), "[]"));
		p.server.createContext("/pos/check_code_web.php", ex -> p.reply(ex, a -> p.accounts(0, a.getJSONObject(0).getString("code")), "[]"));
		p.server.createContext("/pos/sv_tr.php", ex -> p.reply(ex, a -> {
			List<JSONObject> got = new ArrayList<>();
			for (int i = 0; i < a.length(); i++) got.add(a.getJSONObject(i));
			if (got.isEmpty()) throw new JSONException("no transaction");
			p.transactions.addAll(got);
			return new JSONObject().put("rez", "1");
		}, "{\"rez\":\"0\"}"));
		p.server.start();
		return p;
	}

	public int port() { return server.getAddress().getPort(); }

	public void stop() { server.stop(0); }

	public List<JSONObject> transactions() { return List.copyOf(transactions); }

	private JSONArray accounts(int column, String key) throws JSONException {
		JSONArray out = new JSONArray();
		for (String[] r : rows)
			if (r[column].equals(key)) out.put(new JSONObject().put("nam", r[1]).put("number", r[3]).put("pnumber", r[2]));
		return out;
	}

	private void reply(HttpExchange ex, Answer answer, String otherwise) throws IOException {
		Object out;
		try {
			String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
			if (!body.startsWith("MyJSON=")) throw new JSONException("no MyJSON field");
			String json = body.substring(7);
			try { json = URLDecoder.decode(json, UTF_8); } catch (IllegalArgumentException e) { /* sent as is */ }
			out = answer.of(new JSONArray(json));
		} catch (Exception e) {
			out = otherwise;
		}
		byte[] b = out.toString().getBytes(UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream os = ex.getResponseBody()) { os.write(b); }
	}

	public static void main(String[] args) throws IOException {
		PosServer p = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
		System.out.println("http://127.0.0.1:" + p.port());
	}
}
