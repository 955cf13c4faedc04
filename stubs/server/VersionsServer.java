// Stands in for the versions server http://www.versions.example/ that can't be had here: serves
// psv/versions.json, psv/statistics.json and psv/bg/<file> from the sample files under a root
// folder. The app reaches it as its HTTP proxy (http.proxyHost / http.proxyPort).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class VersionsServer {
    private final HttpServer server;

    private VersionsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving the files under root on 127.0.0.1 and the given port (0 = any free one). */
    public static VersionsServer start(int port, Path root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(exchange, root));
        server.start();
        return new VersionsServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // A proxied request names the whole URL (GET http://www.versions.example/psv/versions.json),
    // a direct one only the path; getPath() gives the path for both.
    private static void serve(HttpExchange exchange, Path root) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = null;
        if (path.equals("/psv/versions.json") || path.equals("/psv/statistics.json")
                || (path.startsWith("/psv/bg/") && path.indexOf('/', "/psv/bg/".length()) < 0)) {
            file = root.resolve(path.substring(1));
        }
        if (!exchange.getRequestMethod().equals("GET") || file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json" : "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server on args[0] (default 8080) with the files under args[1] (default stubs/server). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        VersionsServer server = start(port, root);
        System.out.println(server.port());
    }
}
