/*
 * Contract for picker entries: each entry supplies the text shown for it.
 */
package com.zaldevex.android.manager.pickerview.model;

public interface IPickerViewData {

    public abstract String getPickerViewText();
}
