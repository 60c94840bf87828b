package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

/**
 * 提交时的一个字段：字段 code 和它的值
 */
public class AgreementFieldInfo implements Serializable {
    private String fieldCode;
    private String fieldValue;

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
