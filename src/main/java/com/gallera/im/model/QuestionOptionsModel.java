package com.gallera.im.model;

import java.io.Serializable;

/**
 * DESC: 问题的一个选项：value 为选项值，remark 为展示的文字
 */
public class QuestionOptionsModel implements Serializable {

    private String value;
    private String remark;

    public QuestionOptionsModel() {
    }

    public QuestionOptionsModel(String value, String remark) {
        this.value = value;
        this.remark = remark;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
