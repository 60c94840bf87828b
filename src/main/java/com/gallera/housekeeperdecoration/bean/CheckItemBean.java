package com.gallera.housekeeperdecoration.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 验收项
 */
public class CheckItemBean implements Serializable {

    private String checkItemId;//验收项id
    private String localCheckItemId;//本地新增验收项的临时id
    private String itemName;//验收项名称
    private String skuId;//产品id
    private String skuName;//产品名称
    private String checkResult;//验收结果 1合格 2不合格 3无此项
    private String checkStatus;//验收状态，1为已验收
    private String checkItemType;//验收项类型
    private String readOnlyFlag;//1为只读
    private String reason;//不合格原因
    private String thirdId;//三方id
    private ArrayList<String> pictureUrl;//图片地址
    private boolean modify;//是否修改过

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getLocalCheckItemId() {
        return localCheckItemId;
    }

    public void setLocalCheckItemId(String localCheckItemId) {
        this.localCheckItemId = localCheckItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckItemType() {
        return checkItemType;
    }

    public void setCheckItemType(String checkItemType) {
        this.checkItemType = checkItemType;
    }

    public String getReadOnlyFlag() {
        return readOnlyFlag;
    }

    public void setReadOnlyFlag(String readOnlyFlag) {
        this.readOnlyFlag = readOnlyFlag;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public ArrayList<String> getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(ArrayList<String> pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }
}
