// Stand-in for Android-PickerView's ISelectTimeCallback: told by WheelTime that a time wheel changed.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
