// Stand-in for the app's server, in memory on 127.0.0.1: the HTTP API on a free port, the chat
// socket on port + 1 and the game socket on port + 2. start() sets the one setting the app reads
// ("app.server" = "127.0.0.1:port") and reloads com.ralviria.util.ApiUrls from it.
//
// Each part of the API answers its paths from its own file, registered by one line in start(),
// e.g. RankEndpoints.register(instance), where register calls server.add("rank/list", params -> ...).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AppServer {
    /** Answers one request from its parameters (query string and form body); the text is sent back. */
    public interface Endpoint {
        String answer(Map<String, String> params) throws Exception;
    }

    private static AppServer instance;

    private final int port;
    public final LineSocket chat;
    public final LineSocket game;
    private final HttpServer http;
    /** The game socket's quantities, by user id and material id. */
    private final Map<String, Double> quantities = new ConcurrentHashMap<>();

    /** Starts the server once and gives the running one on later calls. */
    public static synchronized AppServer start() throws IOException {
        if (instance == null) {
            instance = new AppServer();
            // Each part of the API registers its endpoints here, one line each.
            RankEndpoints.register(instance);
            NearbyEndpoints.register(instance);
            GameEndpoints.register(instance);
            ShareEndpoints.register(instance);
        }
        System.setProperty(com.ralviria.util.ApiUrls.SERVER_SETTING, "127.0.0.1:" + instance.port);
        com.ralviria.util.ApiUrls.load();
        return instance;
    }

    private AppServer() throws IOException {
        HttpServer server;
        LineSocket chatSocket, gameSocket;
        while (true) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            int httpPort = server.getAddress().getPort();
            try {
                chatSocket = new LineSocket(httpPort + 1, line -> line);
                try {
                    gameSocket = new LineSocket(httpPort + 2, this::answerGame);
                } catch (IOException e) {
                    chatSocket.stop();
                    throw e;
                }
                break;
            } catch (IOException busy) {
                server.stop(0);
            }
        }
        http = server;
        port = server.getAddress().getPort();
        chat = chatSocket;
        game = gameSocket;
        http.setExecutor(Executors.newCachedThreadPool(LineSocket::daemon));
        http.start();
    }

    /** Adds a path of the HTTP API, relative to ApiUrls.BASE_URL (e.g. "rank/list"). */
    public void add(String path, Endpoint endpoint) {
        http.createContext("/" + path, exchange -> answer(exchange, endpoint));
    }

    private static void answer(HttpExchange exchange, Endpoint endpoint) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            body = endpoint.answer(params);
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e.getMessage());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String form) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * A material quantity to sync ({"userId", "materialId", "quantity"}) is added to what the
     * user holds, and the reply gives the new total as {"materialId", "quantity"}.
     */
    private String answerGame(String line) throws Exception {
        JSONObject sent = new JSONObject(line);
        long materialId = sent.getLong("materialId");
        double total = quantities.merge(sent.optString("userId") + "/" + materialId,
                sent.getDouble("quantity"), Double::sum);
        return new JSONObject().put("materialId", materialId).put("quantity", (long) total).toString();
    }
}
