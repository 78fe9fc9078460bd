// Stand-in for the Baidu speech recognizer (not served): no microphone; the words "heard" between asr.start and asr.stop are the setting imv.speech.
package com.baidu.speech;

import android.content.Context;

import com.baidu.mapapi.Fix;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        return new Recognizer();
    }

    private static final class Recognizer implements EventManager {
        private final List<EventListener> listeners = new ArrayList<>();
        private boolean listening;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            // The params, data, offset and length arguments are ignored here, whereas the Baidu
            // SDK reads the recognizer's settings from the params JSON and takes audio from the
            // microphone.
            if ("asr.start".equals(name)) {
                listening = true;
                emit("asr.ready", "{}");
            } else if ("asr.stop".equals(name) && listening) {
                listening = false;
                String heard = System.getProperty("imv.speech", "");
                try {
                    if (!heard.isEmpty()) {
                        emit("asr.partial", new JSONObject().put("best_result", heard)
                                .put("result_type", "final_result").toString());
                        emit("asr.finish", new JSONObject().put("error", 0).toString());
                    } else {
                        emit("asr.finish", new JSONObject().put("error", 7).put("desc", "No recognition result").toString());
                    }
                } catch (org.json.JSONException impossible) {
                    throw new IllegalStateException(impossible);
                }
                emit("asr.exit", "{}");
            } else if ("asr.cancel".equals(name) && listening) {
                listening = false;
                emit("asr.exit", "{}");
            }
        }

        private void emit(String name, String params) {
            Fix.post(() -> {
                for (EventListener l : new ArrayList<>(listeners)) {
                    l.onEvent(name, params, null, 0, 0);
                }
            });
        }
    }
}
