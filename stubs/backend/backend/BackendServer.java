// A stand-in for the company's HTTP server, used by the tests and by the start example.
// It serves the app's API on 127.0.0.1:18080 and computes every answer from the request
// and from stubs/backend/data.json (read relative to the working directory).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class BackendServer {

	public static final int PORT = 18080;

	private static final String DIR = "stubs/backend/";

	private static BackendServer running;

	private final Path dir;
	private final JSONObject data;
	private final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
	private final List<Map<String, Object>> errorLogs = new CopyOnWriteArrayList<>();
	private HttpServer server;
	private ExecutorService executor;

	private BackendServer() {
		dir = Paths.get(System.getProperty("user.dir")).resolve(DIR);
		data = readData(dir.resolve("data.json"));
	}

	/** Starts the server once; if the port is taken by someone else, returns an instance that does not serve. */
	public static synchronized BackendServer start() {
		if (running != null) {
			return running;
		}
		BackendServer backend = new BackendServer();
		try {
			backend.listen();
		} catch (BindException e) {
			System.err.println("BackendServer: port " + PORT + " is already in use, not serving");
			return backend;
		} catch (IOException e) {
			throw new IllegalStateException("BackendServer could not start", e);
		}
		running = backend;
		return backend;
	}

	private void listen() throws IOException {
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		s.createContext("/", this::handle);
		executor = Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "backend-stub");
			t.setDaemon(true);
			return t;
		});
		s.setExecutor(executor);
		// the dispatcher thread takes its daemon flag from the thread that starts the server
		Thread starter = new Thread(s::start, "backend-stub-start");
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		server = s;
	}

	public void stop() {
		synchronized (BackendServer.class) {
			if (server != null) {
				server.stop(0);
				executor.shutdownNow();
				server = null;
			}
			if (running == this) {
				running = null;
			}
		}
	}

	public boolean isServing() {
		return server != null;
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + PORT;
	}

	public List<Map<String, Object>> getFeedback() {
		return Collections.unmodifiableList(new ArrayList<>(feedback));
	}

	public List<Map<String, Object>> getErrorLogs() {
		return Collections.unmodifiableList(new ArrayList<>(errorLogs));
	}

	public static void main(String[] args) throws InterruptedException {
		BackendServer backend = start();
		if (!backend.isServing()) {
			System.exit(1);
		}
		System.out.println("Backend stand-in running at " + backend.getBaseUrl());
		Thread.currentThread().join();
	}

	// ---- requests ----

	/** An error answer: errorCode is the code as a string; the HTTP status is 200 unless given. */
	@SuppressWarnings("serial")
	private static class Failure extends Exception {
		final int code;
		final int status;

		Failure(int code, String message) {
			this(code, 200, message);
		}

		Failure(int code, int status, String message) {
			super(message);
			this.code = code;
			this.status = status;
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith("/download/")) {
				download(ex, path.substring("/download/".length()));
				return;
			}
			if (!isApiPath(path)) {
				throw new Failure(404, 404, "not found: " + path);
			}
			if (!"POST".equals(ex.getRequestMethod())) {
				throw new Failure(405, 405, "use POST");
			}
			Map<String, Object> p = readP(ex);
			Object answer;
			if (path.equals("/appInfo")) {
				answer = appInfo(ex, p);
			} else if (path.equals("/checkUpdate")) {
				answer = checkUpdate(ex, p);
			} else if (path.equals("/errorLog")) {
				errorLogs.add(p);
				answer = "success";
			} else if (path.equals("/account/saveReview")) {
				answer = saveReview(p);
			} else {
				answer = search(ex, p);
			}
			Map<String, Object> body = new LinkedHashMap<>();
			body.put("errorCode", 0);
			body.put("data", answer);
			send(ex, 200, body);
		} catch (Failure f) {
			sendError(ex, f.status, f.code, f.getMessage());
		} catch (RuntimeException e) {
			sendError(ex, 500, 500, "server error: " + e);
		}
	}

	private static boolean isApiPath(String path) {
		return path.equals("/appInfo") || path.equals("/checkUpdate") || path.equals("/errorLog")
				|| path.equals("/account/saveReview") || path.equals("/basMenu/search");
	}

	private Object appInfo(HttpExchange ex, Map<String, Object> p) throws Failure {
		Map<?, ?> app = findApp(p);
		Map<String, Object> out = new LinkedHashMap<>();
		out.put("name", app.get("name"));
		out.put("qrCodeUrl", app.get("qrCodeUrl"));
		out.put("downloadUrl", downloadUrl(ex, app));
		out.put("description", app.get("description"));
		out.put("dateCreated", app.get("dateCreated"));
		return out;
	}

	private Object checkUpdate(HttpExchange ex, Map<String, Object> p) throws Failure {
		Map<?, ?> app = findApp(p);
		String version = text(p.get("version"));
		if (version.isEmpty()) {
			throw new Failure(400, "version is required");
		}
		String latest = text(app.get("version"));
		Map<String, Object> out = new LinkedHashMap<>();
		out.put("hasNewVersion", compareVersions(latest, version) > 0);
		out.put("version", latest);
		out.put("downloadUrl", downloadUrl(ex, app));
		out.put("description", app.get("updateDescription"));
		return out;
	}

	private Object saveReview(Map<String, Object> p) throws Failure {
		if (text(p.get("title")).isEmpty() || text(p.get("content")).isEmpty()) {
			throw new Failure(400, "title and content are required");
		}
		feedback.add(p);
		return "success";
	}

	private Object search(HttpExchange ex, Map<String, Object> p) {
		Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
		String cid = q.containsKey("cid") ? q.get("cid") : text(p.get("cid"));
		String menuId = text(q.get("menuId"));
		String query = text(q.get("query"));
		List<Object> result = new ArrayList<>();
		Object areaId = 0;
		for (Object o : (JSONArray) data.get("branches")) {
			Map<?, ?> b = (Map<?, ?>) o;
			if (!cid.equals(text(b.get("cid")))) {
				continue;
			}
			if (!menuId.isEmpty() && !menuId.equals(text(b.get("menuId")))) {
				continue;
			}
			if (!query.isEmpty() && !text(b.get("name")).contains(query) && !text(b.get("address")).contains(query)) {
				continue;
			}
			if (result.isEmpty()) {
				areaId = b.get("areaId");
			}
			Map<String, Object> item = new LinkedHashMap<>();
			item.put("name", b.get("name"));
			item.put("address", b.get("address"));
			item.put("url", "http://" + host(ex) + b.get("path"));
			item.put("latitude", b.get("latitude"));
			item.put("longitude", b.get("longitude"));
			result.add(item);
		}
		Map<String, Object> out = new LinkedHashMap<>();
		out.put("result", result);
		out.put("total", result.size());
		out.put("areaId", areaId);
		return out;
	}

	private void download(HttpExchange ex, String name) throws IOException {
		if (!"GET".equals(ex.getRequestMethod()) || !isApk(name)) {
			sendError(ex, 404, 404, "not found: " + name);
			return;
		}
		byte[] bytes = Files.readAllBytes(dir.resolve(name));
		ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private boolean isApk(String name) {
		for (Object o : (JSONArray) data.get("apps")) {
			if (name.equals(((Map<?, ?>) o).get("apk"))) {
				return true;
			}
		}
		return false;
	}

	// ---- helpers ----

	private Map<?, ?> findApp(Map<String, Object> p) throws Failure {
		String appid = text(p.get("appid"));
		for (Object o : (JSONArray) data.get("apps")) {
			Map<?, ?> app = (Map<?, ?>) o;
			if (appid.equals(text(app.get("appid")))) {
				return app;
			}
		}
		throw new Failure(404, "unknown app");
	}

	private String downloadUrl(HttpExchange ex, Map<?, ?> app) {
		return "http://" + host(ex) + "/download/" + app.get("apk");
	}

	private static String host(HttpExchange ex) {
		String host = ex.getRequestHeaders().getFirst("Host");
		if (host == null || host.isEmpty()) {
			return "127.0.0.1:" + PORT;
		}
		return host;
	}

	/** Compares dotted version numbers: 1.10 > 1.9, missing parts count as 0. */
	static int compareVersions(String a, String b) {
		String[] x = a.trim().split("\\.");
		String[] y = b.trim().split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			long m = i < x.length ? number(x[i]) : 0;
			long n = i < y.length ? number(y[i]) : 0;
			if (m != n) {
				return m < n ? -1 : 1;
			}
		}
		return 0;
	}

	private static long number(String part) {
		String digits = part.trim().replaceAll("^(\\d*).*$", "$1");
		if (digits.isEmpty()) {
			return 0;
		}
		return Long.parseLong(digits);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> readP(HttpExchange ex) throws IOException, Failure {
		String body;
		try (InputStream in = ex.getRequestBody()) {
			body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		String p = parseForm(body).get("p");
		if (p == null || p.trim().isEmpty()) {
			throw new Failure(400, "parameter p is missing");
		}
		Object json;
		try {
			json = new JSONParser().parse(p);
		} catch (ParseException e) {
			throw new Failure(400, "parameter p is not JSON");
		}
		if (!(json instanceof JSONObject)) {
			throw new Failure(400, "parameter p is not a JSON object");
		}
		return (Map<String, Object>) json;
	}

	private static Map<String, String> parseForm(String text) {
		Map<String, String> out = new HashMap<>();
		if (text == null || text.isEmpty()) {
			return out;
		}
		for (String pair : text.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			} catch (IllegalArgumentException e) {
				// a broken %-escape: skip this pair
			}
		}
		return out;
	}

	private static String text(Object value) {
		return value == null ? "" : String.valueOf(value).trim();
	}

	private static JSONObject readData(Path file) {
		try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			return (JSONObject) new JSONParser().parse(in);
		} catch (IOException | ParseException | ClassCastException e) {
			throw new IllegalStateException("BackendServer cannot read " + file + " (working directory must be the project root)", e);
		}
	}

	private static void sendError(HttpExchange ex, int status, int code, String message) throws IOException {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("errorCode", String.valueOf(code));
		body.put("data", message);
		send(ex, status, body);
	}

	private static void send(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
		byte[] bytes = JSONValue.toJSONString(body).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
