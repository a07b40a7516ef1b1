// Stand-in for the vendor's server (not to be had here): the four calls of APIFunction on
// 127.0.0.1. The params and the more-app pictures come from stubs/vendor/params.json and
// moreapp.json, whose params values are all JSON strings. Report and param must carry the sign
// that BFYRequest.getSign makes with the app's secret.
// Run on its own: java stubs/server/VendorServer.java [port]   (default 8089)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VendorServer {
    public static final String SECRET = "YOUR_BFY_APP_SECRET";

    public final HttpServer http;
    public volatile String params;
    public volatile String moreApps;
    /** While set, every call answers HTTP 500. */
    public volatile boolean failing;
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    public VendorServer(int port, String params, String moreApps) throws IOException {
        this.params = params;
        this.moreApps = moreApps;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static VendorServer fromFiles(int port) throws IOException {
        return new VendorServer(port, read("stubs/vendor/params.json"), read("stubs/vendor/moreapp.json"));
    }

    public static String read(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8).trim();
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        Map<String, String> fields = fields(query);
        boolean signed = signed(fields);
        calls.add(path + " signed=" + signed + " " + fields);
        if (failing) {
            reply(exchange, 500, "{\"code\":500,\"msg\":\"server error\"}");
        } else if (path.endsWith("rest/comm/v1/timestamp")) {
            reply(exchange, 200, "{\"code\":0,\"msg\":\"success\",\"data\":\"" + System.currentTimeMillis() / 1000 + "\"}");
        } else if (path.endsWith("rest/count/v1/report")) {
            reply(exchange, 200, signed ? "{\"code\":0,\"msg\":\"success\"}" : "{\"code\":1,\"msg\":\"sign error\"}");
        } else if (path.endsWith("rest/comm/v1/param")) {
            if (!signed) {
                reply(exchange, 200, "{\"code\":1,\"msg\":\"sign error\",\"data\":{}}");
            } else if (lastUpdateTime(params).equals(fields.get("lastUpdateTime"))) {
                reply(exchange, 200, "{\"code\":0,\"msg\":\"no change\",\"data\":{}}");
            } else {
                reply(exchange, 200, "{\"code\":0,\"msg\":\"success\",\"data\":" + params + "}");
            }
        } else if (path.endsWith("rest/comm/v1/moreapp-banner")) {
            reply(exchange, 200, "{\"code\":0,\"msg\":\"success\",\"data\":" + moreApps + "}");
        } else {
            reply(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
        }
    }

    public static Map<String, String> fields(String query) {
        Map<String, String> fields = new TreeMap<>();
        if (query == null || query.isEmpty()) return fields;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The sign is md5 of every other field plus appSecret, as key=value joined by &, keys ordered by their lower case. */
    public static boolean signed(Map<String, String> fields) {
        Map<String, String> byLowerKey = new TreeMap<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (!field.getKey().equals("sign")) byLowerKey.put(field.getKey().toLowerCase(), field.getKey() + "=" + field.getValue());
        }
        byLowerKey.put("appsecret", "appSecret=" + SECRET);
        return md5(String.join("&", byLowerKey.values())).equals(fields.get("sign"));
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String lastUpdateTime(String params) {
        Matcher m = Pattern.compile("\"lastUpdateTime\"\\s*:\\s*\"([^\"]*)\"").matcher(params);
        return m.find() ? m.group(1) : "";
    }

    public static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        fromFiles(port);
        System.out.println("vendor server stand-in on http://127.0.0.1:" + port + "/");
    }
}
