// Stands in for the app's API server (DESIGN §2b): serves every SamInterface path from data.json,
// encrypting each API body the way SamClient.decryptInterceptor reads it, plus static files under
// /files/, and (with SAM_TLS_KEYSTORE set) an HTTPS listener on 127.0.0.1:443 serving files/ at /.
// Run: java -cp <gson jar> stubs/server/StubServer.java [--until-stdin-closes] (settings SAM_HOST,
// SAM_KEY, SAM_TLS_KEYSTORE/SAM_TLS_PASSWORD); it prints READY when listening.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String API = "/U2FtUHJvUGx1c0otdjEuMC4w/";
    static final Path DIR = Path.of("stubs/server");
    static final SecureRandom RANDOM = new SecureRandom();
    // query parameter -> data key it filters on
    static final String[][] FILTERS = {{"catid", "catId"}, {"vodid", "vodId"}, {"serieid", "serieId"},
            {"saisonnum", "saison"}};
    static JsonObject data;
    static byte[] key;
    static final Map<String, String> devices = new ConcurrentHashMap<>(); // stbid -> token
    static final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws Exception {
        data = JsonParser.parseString(Files.readString(DIR.resolve("data.json"))).getAsJsonObject();
        for (JsonElement d : data.getAsJsonArray("devices")) {
            String token = d.getAsJsonObject().get("token").getAsString();
            devices.put(d.getAsJsonObject().get("stbid").getAsString(), token);
            tokens.add(token);
        }
        // Optional file of tokens issued in earlier runs ("token [stbid]" lines), kept by stubs/start.
        String saved = System.getenv("SAM_DEVICES");
        if (saved != null && Files.exists(Path.of(saved))) {
            for (String line : Files.readAllLines(Path.of(saved))) {
                String[] d = line.split(" ");
                tokens.add(d[0]);
                if (d.length > 1) devices.put(d[1], d[0]);
            }
        }
        key = (System.getenv("SAM_KEY") + "0000000000000000").substring(0, 16).getBytes(StandardCharsets.ISO_8859_1);
        int port = URI.create(System.getenv("SAM_HOST")).getPort();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(API, StubServer::api);
        http.createContext("/files/", ex -> file(ex, "/files/"));
        String store = System.getenv("SAM_TLS_KEYSTORE");
        if (store != null) {
            char[] password = System.getenv("SAM_TLS_PASSWORD").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(store)) {
                ks.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", ex -> file(ex, "/"));
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
        }
        // Both ports are bound before any listener thread runs, so a busy port ends the process.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        if (args.length > 0 && args[0].equals("--until-stdin-closes")) {
            new Thread(() -> {
                try {
                    System.in.read();
                } catch (IOException ignored) {
                }
                System.exit(0);
            }).start();
        }
        System.out.println("READY");
    }

    static void api(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String sig = ex.getRequestHeaders().getFirst("X-App-Signature");
            String name = ex.getRequestURI().getPath().substring(API.length()).replaceFirst("\\.php$", "");
            if (sig == null || !data.getAsJsonArray("signatures").contains(new JsonPrimitive(sig))) {
                send(ex, 403, message("Unsigned request"));
            } else if (name.equals("register")) {
                JsonObject body = message("Invalid code");
                for (JsonElement code : data.getAsJsonArray("codes")) {
                    if (code.getAsString().equals(q.get("code"))) {
                        String token = UUID.randomUUID().toString();
                        tokens.add(token);
                        if (q.containsKey("stbid")) {
                            devices.put(q.get("stbid"), token);
                        }
                        if (System.getenv("SAM_DEVICES") != null) {
                            Files.writeString(Path.of(System.getenv("SAM_DEVICES")),
                                    token + (q.containsKey("stbid") ? " " + q.get("stbid") : "") + "\n",
                                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                        }
                        body = message("Registered");
                        body.addProperty("token", token);
                    }
                }
                send(ex, 200, body);
            } else if (name.equals("restore")) {
                String token = q.get("stbid") == null ? null : devices.get(q.get("stbid"));
                JsonObject body = message(token == null ? "Unknown device" : "Restored");
                body.addProperty("token", token);
                send(ex, 200, body);
            } else if (name.equals("maintenance") || name.equals("news")) {
                send(ex, 200, data.get(name));
            } else if (!tokens.contains(String.valueOf(q.get("token")))) {
                send(ex, 401, message("Invalid token"));
            } else if (!data.has(name)) {
                send(ex, 404, message("Unknown call"));
            } else {
                JsonArray list = new JsonArray();
                for (JsonElement item : data.getAsJsonArray(name)) {
                    boolean keep = true;
                    for (String[] f : FILTERS) {
                        JsonElement v = item.getAsJsonObject().get(f[1]);
                        keep &= !q.containsKey(f[0]) || v != null && v.getAsString().equals(q.get(f[0]));
                    }
                    if (keep) {
                        list.add(item);
                    }
                }
                if (!name.equals("getVodInfo")) {
                    send(ex, 200, list);
                } else if (list.isEmpty()) {
                    send(ex, 404, message("Unknown movie"));
                } else {
                    send(ex, 200, list.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        }
        ex.close();
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            String[] kv = pair.split("=", 2);
            m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    /** Base64( Base64(ciphertext) + ":" + Base64(iv) ), AES/CBC/PKCS5 with a random IV. */
    static void send(HttpExchange ex, int code, JsonElement json) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        Base64.Encoder b64 = Base64.getEncoder();
        String inner = b64.encodeToString(cipher.doFinal(json.toString().getBytes(StandardCharsets.UTF_8)))
                + ":" + b64.encodeToString(iv);
        byte[] body = b64.encode(inner.getBytes(StandardCharsets.ISO_8859_1));
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    static void file(HttpExchange ex, String prefix) throws IOException {
        Path files = DIR.resolve("files").toAbsolutePath().normalize();
        Path p = files.resolve(ex.getRequestURI().getPath().substring(prefix.length())).normalize();
        if (p.startsWith(files) && Files.isRegularFile(p)) {
            String type = URLConnection.guessContentTypeFromName(p.toString());
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, Files.size(p));
            Files.copy(p, ex.getResponseBody());
        } else {
            ex.sendResponseHeaders(404, -1);
        }
        ex.close();
    }
}
