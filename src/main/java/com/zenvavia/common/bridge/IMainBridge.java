/*
 * Lets other modules open the main screen at a given tab.
 */
package com.zenvavia.common.bridge;

import android.app.Activity;

public interface IMainBridge {
    void goToMain(Activity activity, int tab);
}
