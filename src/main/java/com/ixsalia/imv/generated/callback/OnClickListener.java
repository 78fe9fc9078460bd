package com.ixsalia.imv.generated.callback;

// Callback class for data binding click events.
public final class OnClickListener implements android.view.View.OnClickListener {
    // The listener that is called when a click event occurs.
    final OnClickListener.Listener mListener;
    // The source id passed back to the listener
    final int mSourceId;

    /**
     * sourceId is handed back on every click, so one Listener can serve several views and tell
     * them apart.
     */
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
