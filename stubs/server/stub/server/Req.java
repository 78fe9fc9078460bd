// Stand-in backend (stubs/server): one request: its fields, uploaded files, session and user.
package stub.server;

import java.util.Map;

public class Req {
    public final String method;
    /** The form or multipart fields (first value of each). */
    public final Map<String, String> p;
    /** Multipart file fields: field name to a temporary file, deleted after the answer. */
    public final Map<String, String> files;
    public final State state;
    public final Sockets sockets;

    Req(Map<String, String> p, Map<String, String> files, State state, Sockets sockets) {
        this.method = p.getOrDefault("method", "");
        this.p = p;
        this.files = files;
        this.state = state;
        this.sockets = sockets;
    }

    public boolean has(String k) {
        String v = p.get(k);
        return v != null && !v.isEmpty();
    }

    public String str(String k) {
        return p.get(k);
    }

    public String str(String k, String def) {
        return has(k) ? p.get(k) : def;
    }

    /** The field as an int; 0 when absent or not a number. */
    public int num(String k) {
        return (int) dbl(k);
    }

    public double dbl(String k) {
        try {
            return has(k) ? Double.parseDouble(p.get(k)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The field, or a fail answer naming it when it is absent or empty. */
    public String need(String k) {
        if (!has(k)) throw new Json.Fail(400, "缺少参数" + k);
        return p.get(k);
    }

    /** The device session named by the `token` and `app_cert` fields, or null. */
    public State.Session session() {
        State.Session s = state.sessions.get(str("token", ""));
        return s != null && s.appcert.equals(str("app_cert")) ? s : null;
    }

    /** The session's logged-in user, or a fail answer. */
    public State.User user() {
        State.Session s = session();
        State.User u = s == null || s.userId == null ? null : state.user(s.userId);
        if (u == null) throw new Json.Fail(400, "请先登录");
        return u;
    }
}
