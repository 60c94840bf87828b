/*
 * Carries the outcome of an agreement action: a dialog title and message, a button list and an int
 * flag that callers branch on. Because 0 is both the normal-return code and the int default, a
 * flag that was never set reads as the normal case rather than as a dialog.
 */
package com.gallera.housekeeperhire.model.agreement;

import java.util.List;

public class ResultModel {
    /**
     * 弹窗标题
     */
    private String showTitle;
    /**
     * 弹窗内容
     */
    private String showMessage;
    /**
     * 按钮集合
     */
    private List<AgreementButton> buttonList;

    /**
     * 返回的标志  0 数据正常返回。 1，待提交弹窗 2，弹窗提示不阻止运行、3，完结文案
     */
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }


    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    /**
     * Returns the stored list itself, and it is null until set, so callers that show buttons need
     * a null check.
     */
    public List<AgreementButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<AgreementButton> buttonList) {
        this.buttonList = buttonList;
    }

}
