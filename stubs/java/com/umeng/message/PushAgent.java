// Stands in for Umeng push's PushAgent (com.umeng.message), a service: this device never registered with the push
// service, so alias calls fail and say so to their callback (if any); a tapped notification goes to the click handler
// the app set, which the push service reads with getNotificationClickHandler.
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private UmengNotificationClickHandler clickHandler;

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service on this device");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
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
