/*
 * Replacement for the maker's app-list server, which can't be had: a small HTTP server on this
 * machine that answers GET <path> with the file at that path under a data folder
 * (stubs/data/splash_14/<appId> holds an app's list), and 404 for an app it has no list for.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AppListServer {

    /** Starts serving root on this machine's loopback; port 0 takes a free one. */
    public static HttpServer start(final File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(root, path);
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath())
                    : "{\"error\":\"no list for this app\"}".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The base URL that AppConstants.apiUrl takes to reach this server. */
    public static String baseUrl(HttpServer server) {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args.length > 0 ? args[0] : "stubs/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8093);
        System.out.println("App-list server at " + baseUrl(server));
    }
}
