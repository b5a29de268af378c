// Stand-in for Android-PickerView's OnTimeSelectChangeListener: receives the date each time the time wheels change.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
