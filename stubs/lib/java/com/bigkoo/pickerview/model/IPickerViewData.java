// Stand-in for PickerView's IPickerViewData (library not served): items implementing it are shown in
// the picker by getPickerViewText() (others by toString()).
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
