// Stand-in for Android-PickerView's IPickerViewData: an item that tells the wheel what text to show for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
