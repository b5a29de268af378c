// Stands in for Umeng push's UTrack (com.umeng.message): the callback of alias calls.
package com.umeng.message;

public final class UTrack {
    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
