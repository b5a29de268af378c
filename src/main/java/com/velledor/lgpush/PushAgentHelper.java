/*
 * A process-wide wrapper around the Umeng PushAgent, created once from the application context,
 * that binds and unbinds a push alias of a given type. An empty or null alias is ignored without
 * calling the SDK, so the callback is not invoked in that case.
 */
package com.velledor.lgpush;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 推送别名：登录后绑定用户 id，退出登录时解除
 */
public class PushAgentHelper {
    private static PushAgentHelper sInstance;
    private final PushAgent mPushAgent;

    private PushAgentHelper(Context context) {
        mPushAgent = PushAgent.getInstance(context);
    }

    public static synchronized PushAgentHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgentHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (TextUtils.isEmpty(alias)) return;
        mPushAgent.addAlias(alias, type, callBack);
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (TextUtils.isEmpty(alias)) return;
        mPushAgent.deleteAlias(alias, type, callBack);
    }
}
