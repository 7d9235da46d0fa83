/*
 * Stand-in for the online translation service that PoetryMessageActivity calls through ApiStores
 * (getToken, putFy): a small local HTTP server on 127.0.0.1. Written from the calls this app makes,
 * not from the real service. It cannot translate classical Chinese: each dst is made from its src.
 *
 *   GET  oauth/2.0/token?grant_type&client_id&client_secret
 *        -> {"access_token": <a new token>, "expires_in": 2592000}
 *   POST rpc/2.0/mt/texttrans/v1?access_token=<token>, body {"from", "to", "q"}
 *        -> {"result": {"from", "to", "trans_result": [{"src", "dst"}, ...]}, "log_id": n},
 *           one entry a line of q; a token it did not issue gives
 *        -> {"error_code": 110, "error_msg": "Access token invalid or no longer valid"}
 *
 * Run: mvn -q compile exec:java -Dexec.mainClass=translation.TranslationServer [-Dexec.args=PORT]
 */
package translation;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class TranslationServer {
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final AtomicLong logId = new AtomicLong();

    /** Starts on 127.0.0.1 at the given port (0: a free one). */
    public TranslationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rpc/2.0/mt/texttrans/v1", this::translate);
        server.start();
    }

    /** The base URL to give RxHttpUtils' config, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many tokens it has issued. */
    public int tokensIssued() {
        return tokens.size();
    }

    public void stop() {
        server.stop(0);
    }

    private void token(HttpExchange exchange) throws IOException {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        JsonObject json = new JsonObject();
        json.addProperty("access_token", token);
        json.addProperty("expires_in", 2592000);
        reply(exchange, json);
    }

    private void translate(HttpExchange exchange) throws IOException {
        JsonObject json = new JsonObject();
        if (!tokens.contains(query(exchange).get("access_token"))) {
            json.addProperty("error_code", 110);
            json.addProperty("error_msg", "Access token invalid or no longer valid");
            reply(exchange, json);
            return;
        }
        JsonObject body = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray lines = new JsonArray();
        for (String src : body.get("q").getAsString().split("\n")) {
            JsonObject line = new JsonObject();
            line.addProperty("src", src);
            line.addProperty("dst", "译：" + src);
            lines.add(line);
        }
        JsonObject result = new JsonObject();
        result.add("from", body.get("from"));
        result.add("to", body.get("to"));
        result.add("trans_result", lines);
        json.add("result", result);
        json.addProperty("log_id", logId.incrementAndGet());
        reply(exchange, json);
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        TranslationServer server = new TranslationServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Translation stand-in at " + server.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
