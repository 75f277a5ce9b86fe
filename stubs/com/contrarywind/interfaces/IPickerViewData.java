// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind, not served by any
// registry): an entry that gives the picker its label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
