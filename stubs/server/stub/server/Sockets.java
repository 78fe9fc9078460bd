// Stand-in backend (stubs/server): the websocket side: init on open, bind to a user, push events.
package stub.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

public class Sockets {
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final State state;

    Sockets(State state) {
        this.state = state;
    }

    /** One connected app: greeted with {"type":"init","client_id":...}; BANG_DING_SOCKET binds it. */
    class Conn extends NanoWSD.WebSocket {
        final String clientId = "client_" + ids.incrementAndGet();
        volatile Integer userId;
        volatile String token;

        Conn(NanoHTTPD.IHTTPSession handshake) {
            super(handshake);
        }

        @Override
        protected void onOpen() {
            conns.put(clientId, this);
            sendJson(Json.map("type", "init", "client_id", clientId));
        }

        @Override
        protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean byRemote) {
            conns.remove(clientId);
        }

        /** The app asks for its rider's position with {"touid":"dispatch_<id>","type":"position","uid":...}. */
        @Override
        protected void onMessage(NanoWSD.WebSocketFrame frame) {
            if (state.log) System.out.println("[stub] socket " + clientId + ": " + frame.getTextPayload());
            try {
                JsonObject m = Json.GSON.fromJson(frame.getTextPayload(), JsonObject.class);
                String to = m.has("touid") ? m.get("touid").getAsString() : "";
                if ("position".equals(m.get("type").getAsString()) && to.startsWith("dispatch_"))
                    sendJson(Json.map("type", "position", "lat", String.valueOf(state.riderLat),
                            "lon", String.valueOf(state.riderLon), "uid", to.substring(9)));
            } catch (RuntimeException ignored) {
                // not a message this server answers
            }
        }

        @Override
        protected void onPong(NanoWSD.WebSocketFrame frame) {
        }

        @Override
        protected void onException(IOException e) {
            conns.remove(clientId);
        }

        void sendJson(Object msg) {
            try {
                send(Json.write(msg));
            } catch (IOException e) {
                conns.remove(clientId);
            }
        }
    }

    /** Binds a connected client to the user of a device session; false when no such client. */
    public boolean bind(String clientId, int userId, String token) {
        Conn c = conns.get(clientId);
        if (c == null) return false;
        c.userId = userId;
        c.token = token;
        return true;
    }

    /** Sends a message to every socket bound to the user; returns how many got it. */
    public int push(int userId, Object msg) {
        int n = 0;
        for (Conn c : conns.values())
            if (Objects.equals(c.userId, userId)) {
                c.sendJson(msg);
                n++;
            }
        return n;
    }

    /** The user logged in on another device: tells and unbinds the user's sockets of other sessions. */
    public void loggedInElsewhere(int userId, String token) {
        for (Conn c : conns.values())
            if (Objects.equals(c.userId, userId) && !Objects.equals(c.token, token)) {
                c.sendJson(Json.map("type", "updatalogin"));
                c.userId = null;
            }
    }
}
