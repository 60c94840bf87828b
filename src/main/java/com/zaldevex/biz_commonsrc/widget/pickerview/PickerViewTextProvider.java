package com.zaldevex.biz_commonsrc.widget.pickerview;

/**
 * 选择器数据类需要实现的接口
 */
public interface PickerViewTextProvider {
    /**
     * @return text to display at the Wheel View
     */
    String getPickerViewText();
}
