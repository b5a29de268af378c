// Stands in for Umeng push's Meizu channel receiver (org.android.agoo.mezu.MeizuPushReceiver), a service: no Meizu
// push service is on this device, so whatever reaches the receiver carries no push message and is dropped.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
