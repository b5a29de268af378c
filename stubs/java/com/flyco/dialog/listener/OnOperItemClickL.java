// Stand-in for FlycoDialog: OnOperItemClickL (a tap on one of a dialog's menu items).
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
