// Stand-in for the AMap input tips (not served): answers from the query, no network.
package com.amap.api.services.help;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.Fix;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Five tips named after the keyword (none for an empty one) at points spiralling out from the device fix, with the
 * area names of the imv.* settings. Results arrive on the main looper.
 */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        List<Tip> tips = new ArrayList<>();
        for (int i = 0; !TextUtils.isEmpty(keyword) && i < Fix.PLACES; i++) {
            double[] p = Fix.near(Fix.lat(), Fix.lng(), i);
            String id = String.format(Locale.US, "%08X", (keyword + i).hashCode());
            tips.add(new Tip(id, new LatLonPoint(p[0], p[1]), Fix.name(keyword, i), Fix.province() + Fix.city() + Fix.district(), Fix.place(p[0], p[1])));
        }
        Fix.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
