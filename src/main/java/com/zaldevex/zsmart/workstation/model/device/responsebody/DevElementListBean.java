/*
 * Describes one device element that can be operated, as returned by the server: operation and
 * state codes, display names, value range, images and version, plus one flag kept on the client.
 * The class only holds data, and every property has a getter and setter. toString prints all
 * sixteen fields for logging.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.io.Serializable;

/**
 * Serializable lets instances be written with Java serialization. No serialVersionUID is declared,
 * so the default one is computed from the class structure and changes when fields are added or
 * removed.
 */
public class DevElementListBean implements Serializable{

    private String prodOperCode;//操作编码
    private String homeOperName;//页面展示操作名称
    private String paramUnitRule;//参数单位验证规则
    private String prodStateCode;//状态编码
    private String prodStateName;//状态名称
    /**
     * Reads 0 when never set, so an unset element type and a type of 0 look the same to callers.
     */
    private int elementType;//元素类型
    private String value;//定义可切换模式的集合
    private int stateJudgeType;//状态判断类型
    /**
     * Stored apart from minValue. The class never compares the two bounds, and both read 0 until
     * set.
     */
    private int maxValue;//最大值
    private int minValue;//最小值
    private String remark;//描述信息
    private String selectPicUrl;//选中图片地址
    private String unSelectPicUrl;//未选择图片地址

    /**
     * Defaults to false. Like the other fields, it is part of toString output and of Java
     * serialization.
     */
    private boolean localIsSelect;//用于存储本地操作

    private String operName; //操作名称

    private int version;     //版本

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSelectPicUrl() {
        return selectPicUrl;
    }

    public void setSelectPicUrl(String selectPicUrl) {
        this.selectPicUrl = selectPicUrl;
    }

    public String getUnSelectPicUrl() {
        return unSelectPicUrl;
    }

    public void setUnSelectPicUrl(String unSelectPicUrl) {
        this.unSelectPicUrl = unSelectPicUrl;
    }


    public String getProdOperCode() {
        return prodOperCode;
    }

    public void setProdOperCode(String prodOperCode) {
        this.prodOperCode = prodOperCode;
    }

    public String getHomeOperName() {
        return homeOperName;
    }

    public void setHomeOperName(String homeOperName) {
        this.homeOperName = homeOperName;
    }

    public String getParamUnitRule() {
        return paramUnitRule;
    }

    public void setParamUnitRule(String paramUnitRule) {
        this.paramUnitRule = paramUnitRule;
    }

    public String getProdStateCode() {
        return prodStateCode;
    }

    public void setProdStateCode(String prodStateCode) {
        this.prodStateCode = prodStateCode;
    }

    public String getProdStateName() {
        return prodStateName;
    }

    public void setProdStateName(String prodStateName) {
        this.prodStateName = prodStateName;
    }

    public int getStateJudgeType() {
        return stateJudgeType;
    }

    public void setStateJudgeType(int stateJudgeType) {
        this.stateJudgeType = stateJudgeType;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The getter uses the is-prefix form, so bean-style tools see the property as localIsSelect.
     */
    public boolean isLocalIsSelect() {
        return localIsSelect;
    }

    public void setLocalIsSelect(boolean localIsSelect) {
        this.localIsSelect = localIsSelect;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    /**
     * Builds the text by concatenation in field declaration order, with string fields in single
     * quotes and ints and the boolean bare. A null string prints as the word null in quotes. For
     * example, a fresh instance shows value='null', elementType=0, maxValue=0 and
     * localIsSelect=false.
     */
    @Override
    public String toString() {
        return "DevElementListBean{" +
                "prodOperCode='" + prodOperCode + '\'' +
                ", homeOperName='" + homeOperName + '\'' +
                ", paramUnitRule='" + paramUnitRule + '\'' +
                ", prodStateCode='" + prodStateCode + '\'' +
                ", prodStateName='" + prodStateName + '\'' +
                ", elementType=" + elementType +
                ", value='" + value + '\'' +
                ", stateJudgeType=" + stateJudgeType +
                ", maxValue=" + maxValue +
                ", minValue=" + minValue +
                ", remark='" + remark + '\'' +
                ", selectPicUrl='" + selectPicUrl + '\'' +
                ", unSelectPicUrl='" + unSelectPicUrl + '\'' +
                ", localIsSelect=" + localIsSelect +
                ", operName='" + operName + '\'' +
                ", version=" + version +
                '}';
    }

}
