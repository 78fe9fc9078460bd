// Stand-in backend (stubs/server): JSON writing and the answer envelopes the app reads.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String write(Object o) {
        return GSON.toJson(o);
    }

    /** An ordered JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        return ok("ok", data);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        return map("code", 200, "msg", msg, "data", data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    /** The older version's envelope. */
    public static Map<String, Object> old(String retCode, String retDesc, Object retValue) {
        return map("retCode", retCode, "retDesc", retDesc, "retValue", retValue);
    }

    /** Thrown by a handler to answer fail(code, msg) (or the older version's form). */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
