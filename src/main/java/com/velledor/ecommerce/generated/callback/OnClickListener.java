package com.velledor.ecommerce.generated.callback;

// Forwards clicks to a shared listener together with the id of the source binding.
public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int      mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mSourceId = sourceId;
        mListener = listener;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
