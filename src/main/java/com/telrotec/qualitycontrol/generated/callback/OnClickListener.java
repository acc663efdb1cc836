/*
 * Adapts Android's click callback to a shared Listener: each instance remembers a sourceId, and
 * onClick forwards that id with the clicked view so one listener can tell many sources apart.
 */
package com.telrotec.qualitycontrol.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
