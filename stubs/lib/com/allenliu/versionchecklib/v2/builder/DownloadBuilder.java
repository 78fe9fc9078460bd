// Stand-in for the versionchecklib library (not served): executeMission shows the custom version dialog (none without a listener); no download.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

public class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        // Nothing is downloaded here.
        return this;
    }

    /** A forced update tells its listener when the dialog is cancelled. */
    public void executeMission(Context context) {
        if (customVersionDialogListener == null) return;
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (dialog == null) return;
        if (forceUpdateListener != null) dialog.setOnCancelListener(d -> forceUpdateListener.onShouldForceUpdate());
        dialog.show();
    }
}
