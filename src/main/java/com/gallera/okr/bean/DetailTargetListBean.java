/*
 * Describes one target item that can nest further items of the same type through detailTargetList,
 * forming a tree whose recursion ends where that list is null or empty. It adds its own fields to
 * those inherited from FormulaAnchorVO and computes nothing. Five string accessors, for
 * mTempCalValue, itemTag, calculateValue, subordinateCode and subordinateType, turn null into ""
 * on both read and write, while the rest return whatever was stored, including null.
 */
package com.gallera.okr.bean;

import java.util.List;

public class DetailTargetListBean extends FormulaAnchorVO {

    private String code;
    private boolean add = false;
    private String quantizationType;
    private String achieveDesc;
    private String achieveValue;
    private CompareBean compare;
    private boolean editAble;
    private List<DetailTargetListBean> detailTargetList;//卡片里面的详情目标列表
    private String suggestDesc;
    private String suggestValue;
    private String unit;
    /**
     * A boxed Double, so it stays null until set and callers that unbox it into a double must
     * check for null first.
     */
    private Double addNum;
    private boolean isSplitKrTitle;//是否分拆指标标题标识
    private String subordinateType;//任务下发组织类型
    private String subordinateCode;//任务下发组织code
    private boolean isContainsVerify;//当前ko中是否新增了未校验的新指标
    private String calculateValue;
    private String mTempCalValue;
    private String itemTag;
    private boolean hideNumPoint;
    private boolean hideLine;

    public boolean isHideNumPoint() {
        return hideNumPoint;
    }

    public void setHideNumPoint(boolean hideNumPoint) {
        this.hideNumPoint = hideNumPoint;
    }

    public boolean isHideLine() {
        return hideLine;
    }

    public void setHideLine(boolean hideLine) {
        this.hideLine = hideLine;
    }

    /**
     * Both read and write replace null with "", e.g. setmTempCalValue(null) followed by
     * getmTempCalValue() gives "".
     */
    public String getmTempCalValue() {
        return mTempCalValue==null?"":mTempCalValue;
    }

    public void setmTempCalValue(String mTempCalValue) {
        this.mTempCalValue = mTempCalValue==null?"":mTempCalValue;
    }

    public String getItemTag() {
        return itemTag==null?"":itemTag;
    }

    public void setItemTag(String itemTag) {
        this.itemTag = itemTag==null?"":itemTag;
    }

    public String getCalculateValue() {
        return calculateValue==null?"":calculateValue;
    }

    public void setCalculateValue(String calculateValue) {
        this.calculateValue = calculateValue==null?"":calculateValue;
    }

    /**
     * The accessors drop the field's is prefix, so the JavaBeans property is containsVerify while
     * the field is isContainsVerify; mapping by field and mapping by accessor see different names.
     */
    public boolean isContainsVerify() {
        return isContainsVerify;
    }

    public void setContainsVerify(boolean containsVerify) {
        isContainsVerify = containsVerify;
    }

    public String getSubordinateCode() {
        return subordinateCode==null?"":subordinateCode;
    }

    public void setSubordinateCode(String subordinateCode) {
        this.subordinateCode = subordinateCode==null?"":subordinateCode;
    }

    public String getSubordinateType() {
        return subordinateType==null?"":subordinateType;
    }

    public void setSubordinateType(String subordinateType) {
        this.subordinateType = subordinateType==null?"":subordinateType;
    }

    /**
     * Same naming split as containsVerify: the property is splitKrTitle, the field isSplitKrTitle.
     */
    public boolean isSplitKrTitle() {
        return isSplitKrTitle;
    }

    public void setSplitKrTitle(boolean splitKrTitle) {
        isSplitKrTitle = splitKrTitle;
    }

    public Double getAddNum() {
        return addNum;
    }

    public void setAddNum(Double addNum) {
        this.addNum = addNum;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getQuantizationType() {
        return quantizationType;
    }

    public void setQuantizationType(String quantizationType) {
        this.quantizationType = quantizationType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAchieveDesc() {
        return achieveDesc;
    }

    public void setAchieveDesc(String achieveDesc) {
        this.achieveDesc = achieveDesc;
    }

    public CompareBean getCompare() {
        return compare;
    }

    public void setCompare(CompareBean compare) {
        this.compare = compare;
    }

    /**
     * Defaults to false, so an item is not editable unless setEditAble(true) is called.
     */
    public boolean isEditAble() {
        return editAble;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    /**
     * Returns the child list by reference; null when no children were set, so recursive walks must
     * check before iterating.
     */
    public List<DetailTargetListBean> getDetailTargetList() {
        return detailTargetList;
    }

    public void setDetailTargetList(List<DetailTargetListBean> detailTargetList) {
        this.detailTargetList = detailTargetList;
    }

    public String getSuggestDesc() {
        return suggestDesc;
    }

    public void setSuggestDesc(String suggestDesc) {
        this.suggestDesc = suggestDesc;
    }

    public String getSuggestValue() {
        return suggestValue;
    }

    public void setSuggestValue(String suggestValue) {
        this.suggestValue = suggestValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAchieveValue() {
        return achieveValue;
    }

    public void setAchieveValue(String achieveValue) {
        this.achieveValue = achieveValue;
    }
}
