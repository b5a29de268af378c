// Stands in for Umeng push's PushAgent (com.umeng.message), a service: this device never registered with the push
// service, so alias calls fail and say so to their callback (if any).
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service on this device");
    }

    // No notification ever arrives here, so the handler is never called.
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        notRegistered(callBack);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        notRegistered(callBack);
    }

    private static void notRegistered(UTrack.ICallBack callBack) {
        if (callBack != null) callBack.onMessage(false, "device not registered with the push service");
    }
}
