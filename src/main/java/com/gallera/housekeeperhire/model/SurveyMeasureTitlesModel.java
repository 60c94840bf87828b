/*
 * Represents one entry in a list of measurement sections. An entry holds a type code from the
 * constants below, a display name, total and checked counts, selection and edit state, a position
 * and three zaldevex URLs. Instances are made only through the four-argument constructor, since no
 * other constructor is declared.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * 量房各部分title与图片数量model
 */

public class SurveyMeasureTitlesModel implements Serializable {
    //卧室
    public static final int SLEEPING = 1;
    //客厅
    public static final int LIVINGROOM = 2;
    //餐厅
    public static final int EATINGROOM = 3;
    //厨房
    public static final int KITCHENROOM = 4;
    //卫生间
    public static final int WASHINGROOM = 5;
    //图片上传
    public static final int PICTURES = 6;
    //其他
    public static final int OTHERS = 7;
    //租约消息
    public static final int RENTINFO = 8;
    /**
     * SOFTSET and LEAVEPICTURES continue the same numbering, and each code here is distinct, so a
     * switch on type can tell them apart.
     */
    public static final int SOFTSET = 9;
    public static final int LEAVEPICTURES = 10;
    //业主在场拍照
    public static final int OWNER_PIC = 11;
    //装修档位
    public static final int RENEWAL_LEVEL = 12;
    //整个量房
    public static final int WHOLE = 0;
    /**
     * Holds one of the codes above; WHOLE is 0, which is the same as an int field's default.
     */
    private int type;
    private String name;
    private int allNum;
    private int checkedNum;
    /**
     * Accessed as isSelect() and setSelect(), so the bean property name is select; it starts
     * false.
     */
    private boolean isSelect;
    private int position;
    //该部分入口是否可以点击
    private boolean isEditable;
    private String zaldevexMallUrl;
    private String zaldevexHomeRepairPictureUrl;
    private String zaldevexMallPictureUrl;

    /**
     * Sets only the four given values. For example, (KITCHENROOM, name, 5, 2) gives type 4, allNum
     * 5, checkedNum 2, position 0 and null URLs, and checkedNum is not checked against allNum.
     */
    public SurveyMeasureTitlesModel(int type, String name, int allNum, int checkedNum) {
        this.type = type;
        this.name = name;
        this.allNum = allNum;
        this.checkedNum = checkedNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getZaldevexHomeRepairPictureUrl() {
        return zaldevexHomeRepairPictureUrl;
    }

    public void setZaldevexHomeRepairPictureUrl(String zaldevexHomeRepairPictureUrl) {
        this.zaldevexHomeRepairPictureUrl = zaldevexHomeRepairPictureUrl;
    }

    public String getZaldevexMallPictureUrl() {
        return zaldevexMallPictureUrl;
    }

    public void setZaldevexMallPictureUrl(String zaldevexMallPictureUrl) {
        this.zaldevexMallPictureUrl = zaldevexMallPictureUrl;
    }

    public String getZaldevexMallUrl() {
        return zaldevexMallUrl;
    }

    public void setZaldevexMallUrl(String zaldevexMallUrl) {
        this.zaldevexMallUrl = zaldevexMallUrl;
    }
}
