/*
 * Keeps one process-wide OkHttp WebSocket to the socket server and passes its events to a single
 * IReceiveMessage receiver. init must run before connect, because init builds the client and
 * request that connect uses. Connection state is mWebSocket plus the isConnect flag: onOpen sets
 * both, and the closing, closed and failure callbacks clear the flag. A non-101 open or a failure
 * waits five seconds and connects again, but a normal close does not reconnect.
 */
package com.ixsalia.imv.socket;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketManager {

    private Request request;
    private WebSocket mWebSocket;
    private OkHttpClient client;

    private static SocketManager mSocketManager;

    private static final String TAG = "SocketService";

    /**
     * Volatile because OkHttp's callback threads write it while other threads read it in connect,
     * isConnect and sendMsg.
     */
    private volatile boolean isConnect = false;

    /**
     * Only one receiver at a time: setReceiverMessage replaces it, and each callback skips it when
     * it is null.
     */
    private IReceiveMessage mReceiverMessage;

    public static SocketManager getInstance() {
        if (mSocketManager == null) {
            synchronized (SocketManager.class) {
                if (mSocketManager == null) {
                    mSocketManager = new SocketManager();
                }
            }
        }
        return mSocketManager;
    }

    public void init() {
        this.client = new OkHttpClient
                .Builder()
                .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .build();

        // Captures Socket_Url at this moment; the "imv.server" setting points it at this machine.
        this.request = new Request.Builder()
                .url(System.getProperty("imv.server", SocketApi.Socket_Url))
                .build();
    }


    public void release() {
        // Drops only the static reference, so the next getInstance builds a fresh manager that
        // needs init again, while this instance keeps its socket and receiver.
        if (mSocketManager != null) {
            mSocketManager = null;
        }
    }

    /***
     * 建立连接
     */
    public void connect() {
        if (isConnect) {
            Log.e(TAG, "connect: 已连接");
            return;
        }

        // A new listener is made for each attempt, and mWebSocket is stored only when onOpen
        // reports back, not from the return value of newWebSocket.
        client.newWebSocket(request, getListener());
    }

    private void reconnect() {
        try {
            // Sleeps the calling OkHttp callback thread for five seconds before retrying; if
            // interrupted, the error is printed and no retry happens.
            Thread.sleep(5000);
            connect();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /***
     * 关闭连接
     */
    public void close() {
        // close() with 1001 (going away) is tried first; cancel() drops the socket only if close() is refused.
        if (isConnect()) {
            if (!mWebSocket.close(1001, "客户端主动关闭连接")) {
                mWebSocket.cancel();
            }
        }
    }

    /***
     * socket 是否连接成功
     */
    public boolean isConnect() {
        // mWebSocket is never cleared after a close, so the flag is what turns this false once the
        // socket closes or fails.
        return mWebSocket != null && isConnect;
    }

    public boolean sendMsg(String msg) {
        if (!isConnect()) {
            return false;
        }
        Log.e(TAG, "sendMsg: " + msg);
        // Returns OkHttp's result, which is false if the socket is closing or its outgoing buffer
        // is full; true means the text is only queued.
        return mWebSocket.send(msg);
    }

    private WebSocketListener getListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                Log.e(TAG, "onOpen: " + response.code());
                mWebSocket = webSocket;
                // 101 is the Switching Protocols status of a successful WebSocket handshake, and
                // any other code counts as not connected and triggers a retry.
                isConnect = response.code() == 101;

                if (!isConnect) {
                    reconnect();
                } else {
                    if (mReceiverMessage != null) {
                        mReceiverMessage.onConnectSuccess();
                    }
                }

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                Log.e(TAG, "onMessage: ");
                if (mReceiverMessage != null) {
                    // Listeners touch the screens (dialogs, requests), so messages go to the main thread.
                    ThreadUtils.runOnUiThread(() -> mReceiverMessage.onMessage(text));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Log.e(TAG, "onClosing: ");
                // Cleared as soon as closing starts, so sendMsg refuses before onClosed arrives.
                isConnect = false;
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.e(TAG, "onClosed: ");
                isConnect = false;

                if (mReceiverMessage != null) {
                    mReceiverMessage.onClose();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.e(TAG, "onFailure: " + t.getMessage());
                isConnect = false;

                if (mReceiverMessage != null) {
                    mReceiverMessage.onConnectFailed();
                }

                // Each failure, including a failed handshake, notifies the receiver and then
                // retries, so attempts repeat every five seconds until one opens.
                reconnect();
            }
        };
    }

    /*************************
     * 消息的接受
     ****************/
    public interface IReceiveMessage {

        void onMessage(String message);

        void onClose();

        void onConnectSuccess();

        void onConnectFailed();
    }

    public void setReceiverMessage(IReceiveMessage receiverMessage) {
        mReceiverMessage = receiverMessage;
    }


}
