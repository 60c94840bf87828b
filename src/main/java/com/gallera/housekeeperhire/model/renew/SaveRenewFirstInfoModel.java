/*
 * Holds the result of a renew first-info save as a mutable bean: an int redirectType, text for a
 * title, content and tips, a plan id, a changed house type id and an int isHave, with no logic
 * beyond get and set.
 */
package com.gallera.housekeeperhire.model.renew;

public class SaveRenewFirstInfoModel {

    /**
     * 提示类型
     * */
    private int redirectType;
    /**
     * 确认框的标题
     * */
    private String title;
    /**
     * 确认框的具体内容
     * */
    private String content;
    /**
     * 房屋配置方案id
     * */
    private String configPlanId;
    /**
     * 换租后户型id
     * */
    private String changeHouseTypeId;

    /**
     * 户型字段变化状态
     */
    private int isHave;

    /**
     * 提示文案
     */
    private String tips;

    /**
     * redirectType and isHave are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0; the class defines no named constants for their values.
     */
    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    public String getChangeHouseTypeId() {
        return changeHouseTypeId;
    }

    public void setChangeHouseTypeId(String changeHouseTypeId) {
        this.changeHouseTypeId = changeHouseTypeId;
    }

    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
