// Stand-in for the app's backend server: its in-memory store, the JSON of data.json held as
// collections of records; keys starting with "_" are internal and never sent.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Db {
    final JsonObject root;
    private final Map<String, Integer> seq = new HashMap<>();

    private Db(JsonObject root) {
        this.root = root;
    }

    static Db load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file)) {
            return new Db(new JsonParser().parse(r).getAsJsonObject());
        }
    }

    JsonArray arr(String coll) {
        if (!root.has(coll)) root.add(coll, new JsonArray());
        return root.getAsJsonArray(coll);
    }

    /** Records of coll whose keys hold the given values: all("orders", "userid", "1", ...). */
    List<JsonObject> all(String coll, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonElement e : arr(coll)) {
            for (int i = 0; i < kv.length; i += 2) if (!s(e.getAsJsonObject(), kv[i]).equals(kv[i + 1])) continue next;
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject one(String coll, String... kv) {
        List<JsonObject> l = all(coll, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    void add(String coll, JsonObject o) {
        arr(coll).add(o);
    }

    static void remove(JsonArray a, JsonObject o) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == o) a.remove(i--);
    }

    /** The next number of a sequence that starts after the largest key value in coll. */
    int next(String coll, String key) {
        int v = seq.computeIfAbsent(coll, c -> {
            int max = 0;
            for (JsonElement e : arr(c)) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
            return max;
        }) + 1;
        seq.put(coll, v);
        return v;
    }

    /** The value under k as text, "" when absent. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A copy of the records' public keys, later records overriding earlier ones. */
    static JsonObject pub(JsonObject... os) {
        JsonObject out = new JsonObject();
        for (JsonObject o : os) {
            if (o == null) continue;
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }
}
