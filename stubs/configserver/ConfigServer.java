// Replacement for the app's config server (http://www.server.example/), which can't be had here.
// It serves the three endpoints that data/network/ServerService calls on 127.0.0.1, each answered
// with a JSON file from the data folder, read afresh on every request so a person can edit it:
//   /api/absshiqi/ggmrqqabsshiqi  -> ads_config.json   (AdsConfigResponse)
//   /api/absshiqi/abssjtctxshiqi  -> update_config.json (UpdateResponse)
//   /ad_position/absshiqi?...     -> ad_position.json  (AdInfoResponse)
// The answers are plain JSON, which DecryptInterceptor passes on as it is when it cannot decrypt.
// Start: java stubs/configserver/ConfigServer.java [port, default 8787] [data folder, default
// stubs/configserver/data], then run the app with -Dabsworkout.server=http://127.0.0.1:<port>/
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ConfigServer {
    private ConfigServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/configserver/data");
        HttpServer server = start(port, dataDir);
        System.out.println("Config server on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ serving " + dataDir.getAbsolutePath());
    }

    /** Starts serving on 127.0.0.1 (port 0 picks a free one) and returns the running server. */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serve(server, "/api/absshiqi/ggmrqqabsshiqi", new File(dataDir, "ads_config.json"));
        serve(server, "/api/absshiqi/abssjtctxshiqi", new File(dataDir, "update_config.json"));
        serve(server, "/ad_position/absshiqi", new File(dataDir, "ad_position.json"));
        server.start();
        return server;
    }

    private static void serve(HttpServer server, final String path, final File file) {
        server.createContext(path, (HttpExchange exchange) -> {
            byte[] body;
            int status;
            if (path.equals(exchange.getRequestURI().getPath()) && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                status = 200;
            } else {
                body = "{\"code\":404,\"msg\":\"not found\"}".getBytes("UTF-8");
                status = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}
