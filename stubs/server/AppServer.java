// Stand-in for the app's own server, which can't be had here: a small HTTP server on loopback that
// the app reaches through the JVM's http.proxyHost / http.proxyPort settings.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers from its data folder: notices.tsv (sid, tab, subject) newest first at getNoti, users.tsv
 * (id, tab, password) at login, voting.txt as stored; keeps the token that setToken sends per device.
 */
public class AppServer {
    /**
     * Maps each device id to the last token setToken received for it, so a repeated device id
     * replaces its earlier token. The map is public and concurrent so code outside the server's
     * handler thread can read it while requests write.
     */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final HttpServer http;

    public AppServer(Path data) throws IOException {
        // Binds to loopback on port 0, so the system picks a free port, which proxyHere reads
        // back. A backlog of 0 takes the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/getNoti.php", exchange -> {
            // Each notice line splits at its first tab only, so a subject may itself contain tabs.
            // Sorting by negated sid puts the highest first: sids 3, 7, 5 come out as 7, 5, 3. A
            // sid that is not an integer throws NumberFormatException.
            answer(exchange, 200, new Gson().toJson(lines(data.resolve("notices.tsv")).stream()
                    .map(line -> line.split("\t", 2))
                    .sorted(Comparator.comparingInt(fields -> -Integer.parseInt(fields[0])))
                    .map(fields -> Map.of("sid", Integer.parseInt(fields[0]), "subject", fields[1])).toArray()));
        });
        http.createContext("/api/setToken.php", exchange -> {
            Map<String, String> query = query(exchange);
            tokens.put(query.get("deviceid"), query.get("token"));
            answer(exchange, 200, "{\"result\":true}");
        });
        http.createContext("/api/login.php", exchange -> {
            Map<String, String> query = query(exchange);
            // Compares whole users.tsv lines exactly, with no trimming. An absent id or pw becomes
            // the text null inside the key.
            boolean known = lines(data.resolve("users.tsv")).contains(query.get("id") + "\t" + query.get("pw"));
            answer(exchange, 200, "{\"result\":" + known + "}");
        });
        http.createContext("/voting/status.txt", exchange -> {
            Path flag = data.resolve("voting.txt");
            // A missing voting.txt gives 404 with an empty body. Otherwise the file's text is sent
            // unchanged.
            answer(exchange, Files.exists(flag) ? 200 : 404, Files.exists(flag) ? Files.readString(flag) : "");
        });
        http.start();
    }

    /** Points this JVM's HTTP at this server. */
    public AppServer proxyHere() {
        // Only clients that honour the JVM's standard proxy settings, such as HttpURLConnection,
        // are affected. Their plain-HTTP requests to any host then arrive here and are routed by
        // path alone.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        return this;
    }

    /**
     * Stops at once, without waiting for exchanges in progress. The proxy properties set by
     * proxyHere stay in place.
     */
    public void stop() {
        http.stop(0);
    }

    private static List<String> lines(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file);
        // Blank lines are dropped, so an empty or trailing line never counts as a record.
        lines.removeIf(String::isBlank);
        return lines;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        // With no query, String.valueOf yields the text null, which parses as one key with an
        // empty value instead of throwing.
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            // A limit of 2 keeps any later '=' inside the value. A later duplicate key overwrites
            // an earlier one.
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // A length of -1 tells HttpServer that no body follows, which an empty answer needs. The
        // zero-byte write after it sends nothing.
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
