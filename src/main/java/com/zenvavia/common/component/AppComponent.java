/*
 * Holds the application context and one Sp built from it.
 */
package com.zenvavia.common.component;

import android.content.Context;

import com.zenvavia.common.data.SharedPreferences.Sp;

/**
 * 全局的 application context 与 Sp
 */
public class AppComponent {
    private final Context context;
    private final Sp sp;

    public AppComponent(Context context) {
        // The application context rather than the passed one, so keeping it for the process life
        // retains no activity.
        this.context = context.getApplicationContext();
        this.sp = new Sp(this.context);
    }

    public Context getContext() {
        return context;
    }

    public Sp getSp() {
        return sp;
    }
}
