// Stand-in backend (stubs/server): a small working replacement of the server the app posts to
// (POST /v1/entry, fields picked by `method`) and of its websocket (any path), state in memory.
package stub.server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

/**
 * Each area class registers its handlers by method name in register(Map). A request of the older
 * version (it carries a `time` field) goes to the handler registered as "old:" + method when
 * there is one. Stub-only methods: stub.sms (mobile) answers the last code sent to that phone;
 * stub.rider (order_id, action accept|pickup|start|finish|cancel) plays the rider: it moves the order and
 * pushes the socket event to the owner's sockets; start is a queue or errand order's rider (type 6, 5) beginning
 * the service there (delivered_time; the screens then show 排队中 / 帮办中).
 */
public class StubServer {
    private final State state = new State();
    private final Sockets sockets = new Sockets(state);
    private final Map<String, Handler> handlers = new HashMap<>();
    private final NanoWSD http;

    private static final Map<String, String[]> RIDER = Map.of(
            // action: statuses it may start from, new status, socket event
            "accept", new String[]{"1", "2", "setDispatch"},
            "pickup", new String[]{"2", "6", "getGoods"},
            "start", new String[]{"6", "6", "getGoods"},
            "finish", new String[]{"6", "7", "finishOrder"},
            "cancel", new String[]{"126", "9", "cancelOrder"});

    private StubServer(int port) {
        Account.register(handlers);
        Home.register(handlers);
        Orders.register(handlers);
        Merchant.register(handlers);
        Mine.register(handlers);
        Addresses.register(handlers);
        Legacy.register(handlers);
        LegacyOrders.register(handlers);
        handlers.put("stub.sms", r -> {
            String code = r.state.smsCodes.get(r.need("mobile"));
            return code == null ? Json.fail(404, "no code sent to " + r.str("mobile")) : Json.ok(code);
        });
        handlers.put("stub.rider", this::rider);
        http = new NanoWSD("127.0.0.1", port) {
            @Override
            protected WebSocket openWebSocket(IHTTPSession handshake) {
                return sockets.new Conn(handshake);
            }

            @Override
            protected Response serveHttp(IHTTPSession s) {
                return entry(s);
            }
        };
    }

    /** Starts a server on the loopback port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start(0, true); // no read timeout: the app's websocket sends no pings
        return s;
    }

    public int port() {
        return http.getListeningPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop();
    }

    private NanoHTTPD.Response entry(NanoHTTPD.IHTTPSession s) {
        if (s.getMethod() != NanoHTTPD.Method.POST || !s.getUri().endsWith("/v1/entry"))
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "not found");
        String type = s.getHeaders().get("content-type");
        if (type != null && !type.contains("charset")) s.getHeaders().put("content-type", type + "; charset=UTF-8");
        Map<String, String> files = new HashMap<>();
        Map<String, String> p = new HashMap<>();
        Object out;
        try {
            s.parseBody(files);
            s.getParameters().forEach((k, v) -> p.put(k, v.isEmpty() ? "" : v.get(0)));
        } catch (IOException | NanoHTTPD.ResponseException e) {
            return answer(Json.fail(400, "bad request: " + e.getMessage()));
        }
        Req r = new Req(p, files, state, sockets);
        boolean old = p.containsKey("time") && handlers.containsKey("old:" + r.method);
        Handler h = handlers.get(old ? "old:" + r.method : r.method);
        if (state.log) System.out.println("[stub] " + r.method + " " + p);
        try {
            synchronized (state) {
                out = h == null ? Json.fail(404, "unknown method " + r.method) : h.handle(r);
            }
        } catch (Json.Fail f) {
            out = old ? Json.old(String.valueOf(f.code), f.getMessage(), null) : Json.fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = Json.fail(500, r.method + ": " + e);
        }
        return answer(out);
    }

    private static NanoHTTPD.Response answer(Object out) {
        return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, "application/json; charset=UTF-8",
                out instanceof String ? (String) out : Json.write(out));
    }

    private Object rider(Req r) {
        String id = r.need("order_id"), action = r.need("action");
        Map<String, Object> o = state.orders.get(id);
        String[] a = RIDER.get(action);
        if (o == null) throw new Json.Fail(404, "no order " + id);
        if (a == null) throw new Json.Fail(400, "unknown action " + action);
        int status = State.num(o.get("status"));
        if (!a[0].contains(String.valueOf(status))) throw new Json.Fail(400, "order " + id + " is in status " + status);
        o.put("status", Integer.parseInt(a[1]));
        o.put(action + "_time", state.now());
        if (action.equals("accept")) {
            for (String k : new String[]{"dispatch_id", "dispatch_name", "dispatch_mobile"}) o.put(k, state.rider.get(k));
            o.put("dispatch_start_time", state.now());
        } else if (action.equals("start") || action.equals("finish") && "".equals(o.getOrDefault("delivered_time", ""))) {
            o.put("delivered_time", state.now());
        }
        int pushed = sockets.push(State.num(o.get("user_id")), Json.map("type", a[2], "order_id", id));
        return Json.ok(Json.map("status", o.get("status"), "pushed", pushed));
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        s.state.log = true;
        s.http.start(0, true);
        System.out.println("[stub] server at " + s.url() + " (POST /v1/entry, websocket on any path); run the app with -Dimv.server=" + s.url());
        Thread.currentThread().join();
    }
}
