/*
 * Turns a View click into a call on a shared Listener, tagged with the sourceId given at
 * construction, so one listener can tell several click sources apart.
 */
package com.welsalia.incense.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public static interface Listener {
        void _internalCallbackOnClick(int id, android.view.View view);
    }
}
