/*
 * Holds one int flag for showing the add button, which reads 0 when never set.
 */
package com.gallera.housekeeperhire.model;

public class SurveyRecordRightButtonBean {
    //是否需要展示右上角按钮
    private int isShowAddButton;

    public int getIsShowAddButton() {
        return isShowAddButton;
    }

    public void setIsShowAddButton(int isShowAddButton) {
        this.isShowAddButton = isShowAddButton;
    }
}
