package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the pump app's API server (the real one commands the pumps; not available here).
 * It answers the paths of net/api/*.java from an in-memory {@link State} seeded from seed.json,
 * on 127.0.0.1 only. Point the app at it with the system property
 * {@code pump.api.url=http://127.0.0.1:PORT/api/} (read by ApiConstants.getBaseUrl()).
 * <p>
 * Ready user: account "tester" (or phone 13800000001, e-mail tester@example.com), password
 * "Pump1234"; it holds the PDS, PDG and VM platforms with sites on each. The account "demo"
 * (password "Demo1234") is the one pds/common/loginByDemo logs in.
 * <p>
 * Start: {@code java -cp ... standin.PumpServer [port]} (0 = a free port; default 8095).
 * In a test: {@code PumpServer s = new PumpServer().start(0); ... s.baseUrl(); ... s.stop();}
 * <p>
 * Areas: each class named in AREAS (if it exists) has {@code public static void register(PumpServer s)}
 * that calls {@link #on} for its paths (or {@link #page} for a web page, answered as HTML). Unknown
 * paths answer error_code "404" and are printed.
 * SMS and e-mail codes are printed on the console.
 */
public class PumpServer {

    /** One route: gets the request, returns the whole answer (see Reply); may throw ApiError. */
    public interface Handler {
        JsonObject handle(Req req) throws Exception;
    }

    /** One web page (a path the app opens in a WebView): gets the request, returns the page's HTML; may throw ApiError. */
    public interface Page {
        String html(Req req) throws Exception;
    }

    /** Route areas, each a class standin.NAME with a static register(PumpServer); missing ones are skipped. */
    static final String[] AREAS = {"AccountRoutes", "CommonRoutes", "PdsRoutes", "PdgRoutes", "VmRoutes",
            "AlarmRoutes", "MeRoutes", "ShareRoutes", "OrderRoutes", "PdsCreateRoutes", "RemoteRoutes", "MainRoutes"};

    public static final int DEFAULT_PORT = 8095;

    private final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    public PumpServer() {
        this(State.fromSeed());
    }

    public PumpServer(State state) {
        this.state = state;
        for (String area : AREAS) {
            try {
                Class.forName("standin." + area).getMethod("register", PumpServer.class).invoke(null, this);
            } catch (ClassNotFoundException e) {
                // that area is not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + area, e);
            }
        }
    }

    public State state() {
        return state;
    }

    /** Registers a route for a path after ".../api/" (e.g. "pds/common/login"); case is ignored. */
    public void on(String path, Handler handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Registers a web page for a path after ".../api/" (e.g. "page/privacyPolicy"); case is ignored. */
    public void page(String path, Page page) {
        pages.put(path.toLowerCase(Locale.ROOT), page);
    }

    /** The route registered for a path, or null (lets an area add to a path another area answers). */
    public Handler route(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    public PumpServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app: http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        PumpServer server = new PumpServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[standin] pump API stand-in listening on " + server.baseUrl());
    }

    // ---- one exchange ----

    /** Requests being answered now; tests wait for none before they look at the screen. */
    public int inFlight() {
        return inFlight.get();
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        JsonObject answer;
        String path = routePath(ex.getRequestURI().getPath());
        try {
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()), params, files);
            Page page = pages.get(path.toLowerCase(Locale.ROOT));
            if (page != null) {
                String html;
                synchronized (state) {
                    html = page.html(new Req(path, ex.getRequestMethod(), params, files, state));
                }
                System.out.println("[standin] " + ex.getRequestMethod() + " " + path + " -> page");
                send(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler handler = routes.get(path.toLowerCase(Locale.ROOT));
            if (handler == null) {
                answer = Reply.error("404", "Stand-in server: unknown path '" + path + "'");
                System.out.println("[standin] MISSING PATH: " + ex.getRequestMethod() + " " + path
                        + " params=" + new TreeMap<>(params).keySet());
            } else {
                Req req = new Req(path, ex.getRequestMethod(), params, files, state);
                synchronized (state) {
                    answer = handler.handle(req);
                }
                if (answer == null) answer = Reply.ok();
            }
        } catch (ApiError e) {
            answer = Reply.error(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer = Reply.error("500", "Stand-in server error: " + e);
        }
        JsonElement code = answer.has("error_code") ? answer.get("error_code") : answer.get("Respone_error_code");
        System.out.println("[standin] " + ex.getRequestMethod() + " " + path + " -> " + (code == null ? "?" : code.getAsString()));
        send(ex, "application/json; charset=utf-8", Reply.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String contentType, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** "/api/pds/common/login" -> "pds/common/login"; a path without "/api/" loses its leading "/". */
    static String routePath(String path) {
        int i = path.indexOf("/api/");
        String p = i >= 0 ? path.substring(i + 5) : path;
        p = p.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.trim();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    static void parseBody(String contentType, byte[] body, Map<String, String> into, Map<String, byte[]> files)
            throws UnsupportedEncodingException {
        if (body.length == 0) return;
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") && boundary.find()) {
            // ISO-8859-1 keeps one char per byte, so file bytes survive the split.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = DISPOSITION_NAME.matcher(headers);
                if (!name.find()) continue;
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (DISPOSITION_FILE.matcher(headers).find()) files.put(name.group(1), bytes);
                else into.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) into.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            parseForm(text, into);
        }
    }
}
