/*
 * Keeps one OkHttp websocket to the server and posts every incoming text message on the default
 * event bus. alive stops connect from starting a second attempt, and open turns true only once the
 * handshake succeeds. close clears both flags so that connect may run again. A generation counter
 * keeps callbacks of an older socket from resetting the flags of a newer one.
 */
package unnamed;

import com.ixsalia.imv.utils.http.HttpEvent;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A websocket client over OkHttp. Each text message is posted on the event bus as
 * HttpEvent(8088, text). The system property imv.server, when set, replaces the address.
 */
public class SocketClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final URI uri;
    private WebSocket socket;
    private volatile boolean open;
    private volatile boolean alive;
    private volatile int generation;

    public SocketClient(URI uri) {
        this.uri = uri;
    }

    /** Does nothing while a connection is open or being opened. */
    public void connect() {
        if (alive) return;
        alive = true;
        // For example, connect (gen 1), close, then connect (gen 2): the late onClosed of socket 1
        // compares 1 with 2 and leaves socket 2's flags alone.
        final int gen = ++generation;
        Request request = new Request.Builder().url(System.getProperty("imv.server", uri.toString())).build();
        socket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open = true;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                EventBus.getDefault().post(new HttpEvent(8088, text));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (gen == generation) open = alive = false;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (gen == generation) open = alive = false;
            }
        });
    }

    public boolean isOpen() {
        return open;
    }

    public void send(String text) {
        socket.send(text);
    }

    public void close() {
        open = alive = false;
        // 1000 is the websocket standard's normal-closure code.
        if (socket != null) socket.close(1000, null);
    }
}
