/*
 * Runs as a foreground service that owns the socket connection. onCreate shows the foreground
 * notification, then initializes SocketManager, installs a receiver and connects, in that order
 * because connect needs init. Gson parses each incoming message into SocketBean, and the code
 * switches on its type. For init, the returned client_id is posted to the API. The order types may
 * play a voice prompt and then call the matching method on every SocketEventListener registered
 * through the binder. Listeners are kept per user phone, and each voice player is kept until it
 * finishes.
 */
package com.ixsalia.imv.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.HomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理socket 连接的生命周期
 */

public class SocketService extends Service {

    private static final String TAG = "SocketService";
    /**
     * Handed to binding clients so they can reach this instance and register or remove listeners.
     */
    public ServiceBinder serviceBinder = new ServiceBinder();

    /**
     * Players still playing, keyed by the truncated time they started, so each completion callback
     * can find, stop and release its own player.
     */
    private SparseArray<MediaPlayer> playerList = new SparseArray<>();

    /**
     * One listener per user phone; registering again under the same phone replaces the earlier
     * listener, and iteration order is not defined.
     */
    private Map<String, SocketEventListener> socketEventListener = new HashMap<>();

    public class ServiceBinder extends Binder {
        public SocketService getService() {
            return SocketService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // serviceBinder is public and not final, so it is rebuilt here if it was set to null.
        if (serviceBinder == null) {
            serviceBinder = new ServiceBinder();
        }
        return serviceBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called first so the service enters the foreground promptly after being started with
        // startForegroundService.
        initForeground();
        // init must come before connect below, and the receiver is installed before connecting,
        // because a null receiver makes SocketManager skip messages.
        SocketManager.getInstance().init();
        // 获取 client_id
        SocketManager.getInstance().setReceiverMessage(new SocketManager.IReceiveMessage() {
            @Override
            public void onMessage(String message) {
                try {
                    Gson gson = new Gson();
                    // A parse failure, a null type or a malformed lat or lon throws out of this
                    // try and drops the whole message, including for listeners not yet called.
                    SocketBean response = gson.fromJson(message, SocketBean.class);
                    String type = response.getType();
                    String client_id;
                    Log.e(TAG, "onMessage: " + message);
                    // Types that match no case are ignored.
                    switch (type) {
                        case SocketApi.INIT:
                            client_id = response.getClient_id();
                            // 绑定websocket到用户
                            startBindSocket(client_id);
                            break;
                        case SocketApi.SET_DISPATCH:
                            // The sound plays before the listeners run, and it is skipped during a
                            // phone call.
                            playDeliveryMusic();
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.setDispatch();
                                    }
                                }
                            }

                            break;
                        // A reassignment plays no sound; listeners only get changeDispatch.
                        case SocketApi.CHANGE_DISPATCH:
                                if (socketEventListener != null) {
                                    for (SocketEventListener eventListener : socketEventListener.values()) {
                                        if (eventListener != null) {
                                            eventListener.changeDispatch();
                                        }
                                    }
                            }

                            break;
                        case SocketApi.ORDER_OVERTIME_NOTIFICATION:
                            playOutTimeMusic();
                                if (socketEventListener != null) {
                                    for (SocketEventListener eventListener : socketEventListener.values()) {
                                        if (eventListener != null) {
                                            eventListener.orderTimeout();
                                        }
                                    }

                            }

                            break;
                        case SocketApi.POSITION:
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        // lat and lon arrive as strings; for example "30.5" and
                                        // "114.3" become 30.5 and 114.3, while an empty or
                                        // non-numeric value throws and the catch below drops the
                                        // message.
                                        eventListener.position(Double.parseDouble(response.getLat()),Double.parseDouble(response.getLon()),response.getUid());
                                    }
                                }
                            }
                            break;
                        case SocketApi.GET_GOODS:
                            // Goods, finish and cancel events from the third party play no sound
                            // and only notify listeners.
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.getGoods();
                                    }
                                }
                            }
                            break;
                        case SocketApi.FINISH_ORDER:
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.finishOrder();
                                    }
                                }
                            }
                            break;
                        case SocketApi.CANCEL_ORDER:
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.cancelOrder();
                                    }
                                }
                            }
                            break;
                        case SocketApi.TIME:
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.timer();
                                    }
                                }
                            }
                            break;
                        case SocketApi.REFRESH_COMPANY_ORDER:
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.thirdOrderNew();
                                    }
                                }
                            }
                            break;
                        case SocketApi.DISPATCH_TO_STORE:
                            // notice 为 1 时播放到店提醒
                            int notice = response.getNotice();
                            if (notice == 1) {
                                playToStoreMusic();
                            }
                            // Listeners get toStore whatever the notice value is.
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.toStore();
                                    }
                                }
                            }
                            break;
                        case SocketApi.UPDATE_LOGIN:
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.upLogin();
                                    }
                                }
                            }
                            break;
                        case SocketApi.NOT_RECEIVE_NOTICE:
                            // Plays its own prompt but notifies listeners through setDispatch, so
                            // to them it looks the same as a normal dispatch.
                            playNotReceiveNotice();
                            if (socketEventListener != null) {
                                for (SocketEventListener eventListener : socketEventListener.values()) {
                                    if (eventListener != null) {
                                        eventListener.setDispatch();
                                    }
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Errors are only printed; the socket stays open and later messages are
                    // handled normally.
                    e.printStackTrace();
                }
            }

            // Close and connect results need no action here, since SocketManager already retries
            // failures on its own.
            @Override
            public void onClose() {

            }

            @Override
            public void onConnectSuccess() {

            }

            @Override
            public void onConnectFailed() {

            }
        });

        SocketManager.getInstance().connect();
    }

    @Override
    public void onDestroy() {
        // Closes the socket that onCreate opened.
        SocketManager.getInstance().close();
        super.onDestroy();
    }

    private void initForeground() {
        // The channel id and its name are both the package name; the builder and the channel must
        // share that id for the notification to show on API 26 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getPackageName(), getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        //点击通知跳的页面
        PendingIntent pi = PendingIntent.getActivity(this, 0,
                new Intent(this, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pi)
                .setContentTitle("后台活动")
                .setSmallIcon(R.mipmap.logo)
                .setContentText("速递宝运行中")
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        // Set on the built notification so it plays the default sound when posted.
        notification.defaults = Notification.DEFAULT_SOUND;
        // Must be called soon after a startForegroundService start, or the system ends the app.
        startForeground(13691, notification);
    }

    //外卖订单有配送员派送
    public void playDeliveryMusic() {
        startVoice(2);
    }

    //订单超时提醒
    public void playOutTimeMusic() {
        startVoice(1);
    }

    //外卖到店提醒语音
    public void playToStoreMusic() {
        startVoice(3);
    }

    //不接单再试试
    public void playNotReceiveNotice() {
        startVoice(4);
    }

    /**
     * Maps types 1 to 4, passed only by the four play methods, to raw sounds: 1 overtime, 2
     * dispatch, 3 to-store, 4 not-receive.
     */
    private void startVoice(int type) {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        // A muted music stream only triggers a toast warning; playback still goes ahead at zero
        // volume.
        if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            // 当前处于静音模式
            ToastUtils.showShort("当前处于静音模式，可能会影响正常听单");
        }
        boolean phoneIsInUse = phoneIsInUse();
        // During a ringing or active call nothing plays and no player is created.
        if (phoneIsInUse) {
            return;
        }
        int rawRes = 0;
        switch (type) {
            case 1:
                rawRes = R.raw.anyone_receive;
                break;
            case 2:
                rawRes = R.raw.start_delivery;
                break;
            case 3:
                rawRes = R.raw.dispather_to_store;
                break;
            case 4:
                rawRes = R.raw.not_receive_notice;
                break;
        }
        // A new player for each prompt lets prompts overlap rather than cut each other off.
        MediaPlayer player = MediaPlayer.create(this, rawRes);
        // The key is the current time in milliseconds cast to int, which keeps only its low 32
        // bits; the completion callback below captures it.
        int removeKey = (int) TimeUtils.getNowMills();
        playerList.put(removeKey, player);
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Looks the player up by key rather than using mp, and returns if the entry is
                // gone, so each key is released at most once.
                MediaPlayer mediaPlayer = playerList.get(removeKey);
                if (mediaPlayer == null) {
                    return;
                }
                mediaPlayer.stop();
                mediaPlayer.release();
                playerList.remove(removeKey);
            }
        });
    }

    private boolean phoneIsInUse() {
        boolean phoneInUse = false;
        TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the phone counts as idle.
        if (telephonyManager == null) {
            return false;
        }
        // Both ringing and off-hook count as in use.
        phoneInUse = telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
        return phoneInUse;
    }

    private void startBindSocket(String clientId) {
        // Posts the client_id with the method and sign fields to the API; the empty onSuccess
        // ignores the reply, and errors are left to JsonCallback.
        OkGo.<BaseResponse>post("https://api.example/v1/entry")
                .tag(this)
                .params("method", Method.BANG_DING_SOCKET)
                .params("client_id", clientId)
                .params("sign", "method,client_id")
                .execute(new JsonCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                    }
                });
    }

    //注册事件监听
    public void setSocketEventListener(String userPhone,SocketEventListener listener){
        // Called by bound clients, and the phone number is the key later used to remove the
        // listener.
        socketEventListener.put(userPhone,listener);
    }

    /*
     * 删除监听
     **/
    public void removeListener(String userPhone){
        try {
            // Removing a phone that was never registered does nothing.
            socketEventListener.remove(userPhone);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
