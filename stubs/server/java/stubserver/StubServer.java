/*
 * Stand-in for the app's server (not the real one), for running the app and its tests on this
 * machine: a JDK HttpServer with Gson. It logs in the users of data.json and issues random tokens,
 * answers that file's sample messages (and serves their image, a PNG it draws at start), keeps
 * selections, deletions and send logs in memory, and prints every request it handles. Its images
 * are served over https too, on the next port, with the key that the build makes
 * (target/stub-server.p12), since the app fetches sample images over https only.
 * Run: java -cp gson.jar stubs/server/java/stubserver/StubServer.java [port] [data file]
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    public static final String KEY_STORE = "target/stub-server.p12";

    /** Issued token -> user id. */
    public static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** User id -> the request body of the user's last sample message selection. */
    public static final Map<String, JsonObject> SELECTIONS = new ConcurrentHashMap<>();
    /** "userId/idx" of the sample messages each user deleted; they are left out of the answers. */
    public static final List<String> DELETIONS = Collections.synchronizedList(new ArrayList<>());
    /** The send logs, each the request body plus the user id. */
    public static final List<JsonObject> LOGS = Collections.synchronizedList(new ArrayList<>());

    private static HttpServer server;
    private static HttpsServer secure;
    private static JsonObject data;
    private static byte[] png;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("Stand-in server at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static void start(int port) throws IOException {
        start(port, DEFAULT_DATA);
    }

    /** Loads the data file and starts with empty memory; a running instance is stopped first. */
    public static synchronized void start(int port, String dataFile) throws IOException {
        stop();
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        TOKENS.clear();
        SELECTIONS.clear();
        DELETIONS.clear();
        LOGS.clear();
        png = drawPng();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", port + 1), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        secure.createContext("/", StubServer::handle);
        secure.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            secure.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Map<String, String> params = new HashMap<>();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
                }
            }
            System.out.println(method + " " + path + (params.isEmpty() ? "" : " " + params) + (body.isEmpty() ? "" : " " + body));
            JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();

            switch (method + " " + path) {
                case "GET /":
                    send(ex, 200, "text/html; charset=utf-8", page().getBytes(UTF_8));
                    return;
                case "GET /img/sample.png":
                    send(ex, 200, "image/png", png);
                    return;
                case "POST /api/login":
                    json(ex, login(in));
                    return;
                case "GET /api/sample_message":
                    json(ex, samples(user(params.get("token")), "https://127.0.0.1:" + secure.getAddress().getPort() + "/"));
                    return;
                case "POST /api/sample_message_select":
                case "POST /api/callback_delete":
                case "POST /api/cbm_log": {
                    String user = user(str(in, "token"));
                    if (user != null) {
                        keep(path, user, in);
                    }
                    json(ex, result(user != null));
                    return;
                }
                default:
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject login(JsonObject in) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "id").equals(str(in, "id")) && str(u, "password").equals(str(in, "password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                TOKENS.put(token, str(u, "id"));
                JsonObject user = u.deepCopy();
                user.remove("password");
                JsonObject out = new JsonObject();
                out.addProperty("result", "1");
                out.addProperty("token", token);
                out.add("user", user);
                return out;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("result", "0");
        out.addProperty("message", "아이디 또는 비밀번호가 일치하지 않습니다.");
        return out;
    }

    /** The data file's sample messages less the user's deletions, relative images made absolute. */
    private static JsonObject samples(String user, String base) {
        JsonObject out = result(user != null);
        if (user == null) {
            return out;
        }
        JsonObject sample = data.getAsJsonObject("sample");
        JsonArray items = new JsonArray();
        for (JsonElement e : sample.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (DELETIONS.contains(user + "/" + str(item, "idx"))) {
                continue;
            }
            String image = str(item, "image");
            if (!image.isEmpty() && !image.startsWith("http")) {
                item.addProperty("image", base + image);
            }
            items.add(item);
        }
        out.add("update", sample.get("update"));
        out.add("items", items);
        return out;
    }

    private static void keep(String path, String user, JsonObject in) {
        if (path.endsWith("select")) {
            SELECTIONS.put(user, in);
        } else if (path.endsWith("delete")) {
            DELETIONS.add(user + "/" + str(in, "idx"));
        } else {
            in.addProperty("user", user);
            LOGS.add(in);
        }
    }

    private static String user(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    private static JsonObject result(boolean tokenOk) {
        JsonObject out = new JsonObject();
        out.addProperty("token_res", tokenOk ? "1" : "0");
        if (!tokenOk) {
            out.addProperty("message", "invalid token");
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String page() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>콜백 문자</title></head><body>"
                + "<h1>콜백 문자 서비스</h1><p>로컬 대체 서버입니다.</p>"
                + "<p>로그인 " + TOKENS.size() + "회, 선택 " + SELECTIONS.size() + "건, 삭제 " + DELETIONS.size()
                + "건, 발송 기록 " + LOGS.size() + "건</p></body></html>";
    }

    private static SSLContext sslContext() throws IOException {
        try (FileInputStream in = new FileInputStream(KEY_STORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "stubpass".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "stubpass".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** A 64x64 blue and white checkerboard. */
    private static byte[] drawPng() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? 0x3F51B5 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
