/*
 * Stand-in for the app's ad server, which cannot be had here: HTTPS on port 443 for ads.example
 * and tieapp.example (certificate keystore.jks, trusted by the app's JVM through truststore.jks;
 * hosts points both names at this machine), and plain HTTP on port 80 for http image URLs.
 * POST /tie_persian_ads.php answers with the JSON of the file given on the command line, read
 * anew on each request; GET /NAME serves the file NAME of this folder, such as banner.png.
 * Start from the project folder: java stubs/ad-server/AdServer.java stubs/ad-server/reply.json
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AdServer {
    static final Path FOLDER = Paths.get("stubs", "ad-server");

    public static void main(String[] args) throws Exception {
        final Path reply = Paths.get(args[0]);
        HttpHandler handler = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try (InputStream body = exchange.getRequestBody()) {
                    body.readAllBytes();
                }
                String path = exchange.getRequestURI().getPath();
                Path file = "POST".equals(exchange.getRequestMethod()) && path.equals("/tie_persian_ads.php")
                        ? reply : FOLDER.resolve(Paths.get(path).getFileName().toString());
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + file);
                if (!Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                byte[] data = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type",
                        file == reply ? "application/json; charset=utf-8" : "image/png");
                exchange.sendResponseHeaders(200, data.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        };

        HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
        http.createContext("/", handler);
        http.start();

        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(FOLDER.resolve("keystore.jks").toFile())) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", handler);
        https.start();
        System.out.println("ad server stand-in: http on 80, https on 443, reply " + reply);
    }
}
