// Stand-in for the app's backend server: one request's query parameters, form fields and
// multipart parts (files kept apart), read by name.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    final String method;
    /** The address the app reached this backend at, as it sent it in Host. */
    final String host;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        host = ex.getRequestHeaders().getFirst("Host");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The named value, or "" when it was not sent. */
    String q(String name) {
        return params.getOrDefault(name, "");
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            params.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so file bytes survive the split
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            Matcher n = NAME.matcher(part.substring(0, h));
            if (!n.find()) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, h).contains("filename=")) files.put(n.group(1), bytes);
            else params.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
