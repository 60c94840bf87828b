package com.gallera.workorder.bean;

/**
 * @desc:催收单逾期天数字典项
 *
 * dictName : 逾期1-3天
 * dictValue : 3
 */
public class CollectionOrderDelayDaysBean {

    private String dictName;
    private int dictValue;
    private boolean selected;

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public int getDictValue() {
        return dictValue;
    }

    public void setDictValue(int dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
