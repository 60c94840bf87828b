package com.gallera.commonlib.ui.pickerview.model;

/**
 * 实现此接口，以提供pickerview显示的数据
 */

public interface IPickerViewData {

    /**
     * 获取pickerview需要显示的数据
     */
    String getPickerViewText();
}
