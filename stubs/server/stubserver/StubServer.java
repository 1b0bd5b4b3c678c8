// Stand-in for the app's backend REST server, which can't be had here: a small HTTP server that keeps
// its state in memory, seeded from seed.json, and answers in the app's envelope
// {errno, errmsg, data} (HTTP 200 always; errno 501 where a call needs a user and has no valid token).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    public static final int PORT = 9080;
    public static final String BASE = "http://127.0.0.1:" + PORT;
    public static final int UNAUTHORIZED = 501;

    public interface Handler {
        Object handle(Call call);
    }

    /** An application error: answered as HTTP 200 with this errno and message. */
    public static class Fail extends RuntimeException {
        final int errno;

        public Fail(int errno, String message) {
            super(message);
            this.errno = errno;
        }
    }

    private static StubServer shared;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final Random random = new Random();
    /** The state: one JSON array per table, as seed.json gives them. */
    private JsonObject db;
    private int nextId;
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        reset();
        AuthApi.register(this);
        HomeApi.register(this);
        ListApi.register(this);
        BookApi.register(this);
        ChatApi.register(this);
        ProfileApi.register(this);
        ShareApi.register(this);
        WalletApi.register(this);
        WorkerHrApi.register(this);
        ManagerApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }

    /** The server of this JVM on PORT, started on first use. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer(PORT);
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }

    /** Forgets every change and logged-in token: the state seed.json gives. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        nextId = 100000;
        tokens.clear();
        smsCodes.clear();
        files.clear();
        files.put("/files/placeholder.jpg", picture());
        files.put("/files/app.apk", "stand-in update package of the app".getBytes(StandardCharsets.UTF_8));
    }

    /** The picture behind the seed's image URLs: a plain orange square. */
    private static byte[] picture() {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFF8000));
        g.fillRect(0, 0, 96, 96);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---- state ----

    public synchronized List<JsonObject> table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    public JsonObject find(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row under a new id unique across tables; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        table(table);
        db.getAsJsonArray(table).add(row);
        return row;
    }

    public synchronized void delete(String table, JsonObject row) {
        db.getAsJsonArray(table).remove(row);
    }

    public JsonElement setting(String key) {
        return db.get(key);
    }

    public String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Logs the user in: a new token that later calls carry in the "token" header. */
    public String login(int userId) {
        String token = "t" + userId + "-" + Long.toHexString(random.nextLong());
        tokens.put(token, userId);
        return token;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Call call = new Call(this, ex);
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && files.containsKey(path)) {
                out = files.get(path);
                type = "image/jpeg";
            } else {
                Handler handler = routes.get(path);
                JsonElement envelope = new JsonObject();
                try {
                    if (handler == null) {
                        throw new Fail(404, "no such path " + path);
                    }
                    Object data;
                    synchronized (this) { // one call at a time, as a database transaction would
                        data = handler.handle(call);
                    }
                    if (path.startsWith("/sns/")) { // WeChat's OAuth answers carry no envelope
                        envelope = gson.toJsonTree(data);
                    } else {
                        envelope.getAsJsonObject().addProperty("errno", 0);
                        envelope.getAsJsonObject().addProperty("errmsg", data instanceof Ok ? ((Ok) data).message : "ok");
                        envelope.getAsJsonObject().add("data", data instanceof Ok ? ((Ok) data).data : gson.toJsonTree(data));
                    }
                } catch (Fail f) {
                    envelope.getAsJsonObject().addProperty("errno", f.errno);
                    envelope.getAsJsonObject().addProperty("errmsg", f.getMessage());
                    envelope.getAsJsonObject().add("data", null);
                }
                out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject envelope = new JsonObject();
            envelope.addProperty("errno", 500);
            envelope.addProperty("errmsg", "server error");
            out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A payload answered with its own errmsg (some screens show the message of a success). */
    public static class Ok {
        final String message;
        final JsonElement data;

        public Ok(String message, Object data) {
            this.message = message;
            this.data = new Gson().toJsonTree(data);
        }
    }

    /** One request: its parameters from the query, a form, a JSON object body or a multipart form. */
    public static class Call {
        public final StubServer server;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** The JSON body, where one was sent. */
        public JsonElement json;
        /** The "file" part of a multipart upload. */
        public byte[] file;
        private final String token;

        Call(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            path = ex.getRequestURI().getPath();
            token = ex.getRequestHeaders().getFirst("token");
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("application/json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parseQuery(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                int name = headers.indexOf("name=\"");
                String field = headers.substring(name + 6, headers.indexOf('"', name + 6));
                if (headers.contains("filename=")) {
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    params.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        public String p(String name) {
            return params.get(name);
        }

        public String need(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Fail(400, "缺少参数 " + name);
            }
            return value;
        }

        public int i(String name, int fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }

        /** The logged-in user of the token header, or null for a guest. */
        public JsonObject userOrNull() {
            Integer id = token == null ? null : server.tokens.get(token);
            return id == null ? null : server.find("users", "id", id);
        }

        /** The logged-in user; errno 501 (login expired) without a valid token. */
        public JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) {
                throw new Fail(UNAUTHORIZED, "登录过期");
            }
            return user;
        }

        /** {list, total} of one page of rows (1-based page, limit rows a page). */
        public JsonObject page(List<JsonObject> rows) {
            int limit = i("limit", rows.size() == 0 ? 1 : rows.size());
            int from = Math.min(rows.size(), (i("page", 1) - 1) * limit);
            JsonArray list = new JsonArray();
            for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + limit))) {
                list.add(row);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("total", rows.size());
            return page;
        }
    }
}
