// Stand-in for the app's bus web server, which can't be had here. It serves the buses listed in
// buses.txt beside it as the JSON the app reads. Start it from the project folder with
//   java stubs/server/busserver/BusServer.java [port] [data file]
// The port (8765 unless given) must match the one in R.string.mof_bus_details_url and
// R.string.from_to_details_url.
package busserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class BusServer {

    static final String ALL_PATH = "/mof_bus_details";
    static final String FROM_TO_PATH = "/from_to_details";
    static final String[] KEYS = {"bus_from", "bus_to", "bus_via", "bus_starting_place", "bus_time"};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/busserver/buses.txt");
        start(port, data);
        System.out.println("Bus server on http://localhost:" + port + ALL_PATH + " and " + FROM_TO_PATH);
    }

    /** Reads the data file and serves it on localhost at the given port until stopped. */
    public static HttpServer start(int port, Path data) throws IOException {
        final List<String[]> buses = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                buses.add(line.split("\\|", -1));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, buses));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, List<String[]> buses) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String to = null;
        if (path.equals(FROM_TO_PATH)) {
            to = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("b_to=")) {
                    to = URLDecoder.decode(pair.substring(5), "UTF-8");
                }
            }
        } else if (!path.equals(ALL_PATH)) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"mof_bus_list\":[");
        String sep = "";
        for (String[] bus : buses) {
            if (to != null && !bus[1].equals(to)) {
                continue;
            }
            json.append(sep).append('{');
            for (int i = 0; i < KEYS.length; i++) {
                json.append(i == 0 ? "" : ",").append('"').append(KEYS[i]).append("\":\"")
                        .append(bus[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
            json.append('}');
            sep = ",";
        }
        send(exchange, 200, json.append("]}").toString());
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
