// Stand-in for the app's backend server: serves the paths of com.prinelix.util.ApiInterface on
// 127.0.0.1 from state kept in memory, seeded from stubs/backend/data.json.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class StubBackend {

    /**
     * The payment gateway stand-in: it gets the payment request's parameters and answers whether
     * the payment went through. It answers unpaid; only a test may set it to answer paid.
     */
    public static volatile Predicate<Map<String, String>> gateway = p -> false;

    /**
     * Paths that a test makes fail, each with how: an HTTP status to answer with (200 answers
     * status false), or 0 to drop the connection as a network failure does.
     */
    public final Map<String, Integer> failing = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final Api api;
    private final Path uploads;

    public static void main(String[] args) throws IOException {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/backend/data.json");
        System.out.println("Stub backend listening on http://127.0.0.1:" + b.port() + "/");
    }

    /** Starts a backend on 127.0.0.1; port 0 takes a free port. */
    public static StubBackend start(int port, String dataFile) throws IOException {
        return new StubBackend(port, dataFile);
    }

    private StubBackend(int port, String dataFile) throws IOException {
        uploads = Files.createTempDirectory("stub-backend-uploads");
        api = new Api(Db.load(Path.of(dataFile)), uploads);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        Integer fail = failing.get(path);
        if (fail != null && fail == 0) {
            ex.close();
            return;
        }
        try {
            if (fail != null) throw new IllegalStateException("Failed for the test");
            if (path.startsWith("storage/uploads/")) {
                Path f = uploads.resolve(path.substring(16)).normalize();
                if (!f.startsWith(uploads) || !Files.isRegularFile(f)) throw new IllegalArgumentException("No such file");
                send(ex, 200, "image/jpeg", Files.readAllBytes(f));
                return;
            }
            JsonObject res = api.call(path, new Req(ex));
            if (res == null) {
                code = 404;
                res = Api.res(false, "Unknown path: " + path);
            }
            String accept = ex.getRequestHeaders().getFirst("Accept");
            if (path.equals("paymentapi") && accept != null && accept.contains("text/html")) {
                // the waiter's web view opens this path as a page
                type = "text/html; charset=utf-8";
                out = ("<html><body><h3>" + res.get("message").getAsString().replace("<", "&lt;")
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                out = res.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = fail != null ? fail : 500;
            out = Api.res(false, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        send(ex, code, type, out);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
