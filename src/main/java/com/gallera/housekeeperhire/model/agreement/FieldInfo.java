package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;
import java.util.List;

/**
 * 补充协议的一个可编辑字段：fieldType 决定控件（1 下拉…），readonly 为 1 时只读，initVisible 为 "true" 时显示；dataScale 是校验表达式，其中的 fieldCode 会被输入值替换
 */
public class FieldInfo implements Serializable {
    private String fieldCode;
    private String fieldName;
    private String fieldValue;
    private String fieldValueName;
    private int fieldType;
    private String dataType;
    private Integer dataPrecision;
    private String dataScale;
    private String fieldUnit;
    private Integer inputLength;
    private int readonly;
    private String initVisible;
    private String dependFieldCode;
    private String warnText;
    private List<DropdownOption> dropdownOptionList;

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFieldValueName() {
        return fieldValueName;
    }

    public void setFieldValueName(String fieldValueName) {
        this.fieldValueName = fieldValueName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getDataPrecision() {
        return dataPrecision;
    }

    public void setDataPrecision(Integer dataPrecision) {
        this.dataPrecision = dataPrecision;
    }

    public String getDataScale() {
        return dataScale;
    }

    public void setDataScale(String dataScale) {
        this.dataScale = dataScale;
    }

    public String getFieldUnit() {
        return fieldUnit;
    }

    public void setFieldUnit(String fieldUnit) {
        this.fieldUnit = fieldUnit;
    }

    public Integer getInputLength() {
        return inputLength;
    }

    public void setInputLength(Integer inputLength) {
        this.inputLength = inputLength;
    }

    public int getReadonly() {
        return readonly;
    }

    public void setReadonly(int readonly) {
        this.readonly = readonly;
    }

    public String getInitVisible() {
        return initVisible;
    }

    public void setInitVisible(String initVisible) {
        this.initVisible = initVisible;
    }

    public String getDependFieldCode() {
        return dependFieldCode;
    }

    public void setDependFieldCode(String dependFieldCode) {
        this.dependFieldCode = dependFieldCode;
    }

    public String getWarnText() {
        return warnText;
    }

    public void setWarnText(String warnText) {
        this.warnText = warnText;
    }

    public List<DropdownOption> getDropdownOptionList() {
        return dropdownOptionList;
    }

    public void setDropdownOptionList(List<DropdownOption> dropdownOptionList) {
        this.dropdownOptionList = dropdownOptionList;
    }

    /**
     * 下拉字段的一个选项：desc 显示，code 提交
     */
    public static class DropdownOption implements Serializable {
        private String code;
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
