package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

/**
 * 补充协议列表筛选的一个选项（状态或排序）：text 显示，code 提交；isMultipleChoice 的选项可与其他多选项同时选中
 */
public class AgreementOption implements Serializable {
    private String text;
    private String code;
    private boolean isSelected;
    private boolean isMultipleChoice;

    public AgreementOption(String text, String code, boolean isSelected) {
        this(text, code, isSelected, false);
    }

    public AgreementOption(String text, String code, boolean isSelected, boolean isMultipleChoice) {
        this.text = text;
        this.code = code;
        this.isSelected = isSelected;
        this.isMultipleChoice = isMultipleChoice;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isMultipleChoice() {
        return isMultipleChoice;
    }
}
