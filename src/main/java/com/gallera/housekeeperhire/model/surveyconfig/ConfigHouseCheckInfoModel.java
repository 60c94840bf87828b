/*
 * Holds the result of a house-standard check: a flag string and the message to show.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

/**
 * @desc :房屋信息校验
 */
public class ConfigHouseCheckInfoModel {


    /**
     * isStandard is compared as text, so any value other than these two codes matches neither.
     */
    public static final String ISSTANDARD="1";//以符合
    public static final String NOTSTANDARD="0";//不符合

    /**
     *  是否符合出租设定标准：1是
     */
    private String isStandard;
    /**
     *  是否弹出提示弹框："以下户型无法出租：xxx、xxx
     */
    private String messagePopup;

    public String getIsStandard() {
        return isStandard;
    }

    public void setIsStandard(String isStandard) {
        this.isStandard = isStandard;
    }

    public String getMessagePopup() {
        return messagePopup;
    }

    public void setMessagePopup(String messagePopup) {
        this.messagePopup = messagePopup;
    }
}
