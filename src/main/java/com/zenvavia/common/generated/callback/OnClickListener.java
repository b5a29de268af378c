/*
 * Turns an Android click into a call on a shared listener, tagging the click with the source id
 * fixed at construction so that one listener can tell many views apart.
 */
package com.zenvavia.common.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        this.mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        public abstract void _internalCallbackOnClick(int sourceId, android.view.View v);
    }
}
