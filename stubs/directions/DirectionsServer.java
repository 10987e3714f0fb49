// Stand-in for the Directions web service (a remote service, not rebuilt): a loopback HTTP server that answers
// GET or POST /json?origin=...&destination=... from a short table of places, by great-circle distance at a fixed driving speed.
package directions;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DirectionsServer {
    static final String[] NAMES = {"New York", "Boston", "Philadelphia", "Chicago", "Montréal"};
    static final double[][] COORDINATES = {{40.7128, -74.0060}, {42.3601, -71.0589}, {39.9526, -75.1652}, {41.8781, -87.6298}, {45.5019, -73.5674}};
    static final double KM_PER_HOUR = 80;

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            // Parameters other than origin and destination, a key included, are ignored; the real
            // service refuses requests without an API key.
            byte[] body = answer(place(query.get("origin")), place(query.get("destination"))).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static int place(String name) {
        for (int p = 0; p < NAMES.length; p++)
            if (NAMES[p].equalsIgnoreCase(name))
                return p;
        return -1;
    }

    static String answer(int from, int to) {
        if (from < 0 || to < 0)
            return "{\"status\":\"NOT_FOUND\",\"routes\":[]}";
        double[] a = COORDINATES[from], b = COORDINATES[to];
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        long meters = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        long seconds = Math.round(meters / (KM_PER_HOUR / 3.6));
        // Always "N hours M mins", even for 0 or 1 hour, where the real service writes, for
        // example, "5 mins" or "1 hour 5 mins".
        return String.format(Locale.ROOT, "{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"start_address\":\"%s\",\"end_address\":\"%s\","
                        + "\"distance\":{\"text\":\"%.1f km\",\"value\":%d},\"duration\":{\"text\":\"%d hours %d mins\",\"value\":%d}}]}]}",
                NAMES[from], NAMES[to], meters / 1000.0, meters, seconds / 3600, seconds / 60 % 60, seconds);
    }
}
