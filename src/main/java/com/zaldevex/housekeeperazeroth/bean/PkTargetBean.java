/*
 * Holds a user's three PK target slots (must-choose, city-chosen and self-chosen), each as a name
 * plus a boxed Long id, along with the raw targetPs and targetDesc strings. The getters and
 * setters only store and return the fields; nothing here checks or parses them.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class PkTargetBean extends BaseJson {

    private String mustChooseTargetName;
    /**
     * The ids are Long rather than long, so an unset slot reads null, and unboxing it into a long
     * throws NullPointerException.
     */
    private Long mustChooseTargetId;
    private String cityChosenTargetName;
    private Long cityChosenTargetId;
    private String selfChosenTargetName;
    private Long selfChosenTargetId;

    /**
     * targetPs and targetDesc are each kept as one string in the '#'-separated, code-dash-value
     * layout shown in their comments; any splitting happens outside this class.
     */
    private String targetPs;//pk值目标 备注（80111-1#80110-1#80109-21#80106-2）
    private String targetDesc;//pk值目标 描述（80111-上门Z/培训A检查合格数#80110-上门P/培训B维修率#80109-带看频率#80106-出房合规率）


    public String getMustChooseTargetName() {
        return mustChooseTargetName;
    }

    public void setMustChooseTargetName(String mustChooseTargetName) {
        this.mustChooseTargetName = mustChooseTargetName;
    }

    public Long getMustChooseTargetId() {
        return mustChooseTargetId;
    }

    public void setMustChooseTargetId(Long mustChooseTargetId) {
        this.mustChooseTargetId = mustChooseTargetId;
    }

    public String getCityChosenTargetName() {
        return cityChosenTargetName;
    }

    public void setCityChosenTargetName(String cityChosenTargetName) {
        this.cityChosenTargetName = cityChosenTargetName;
    }

    public Long getCityChosenTargetId() {
        return cityChosenTargetId;
    }

    public void setCityChosenTargetId(Long cityChosenTargetId) {
        this.cityChosenTargetId = cityChosenTargetId;
    }

    public String getSelfChosenTargetName() {
        return selfChosenTargetName;
    }

    public void setSelfChosenTargetName(String selfChosenTargetName) {
        this.selfChosenTargetName = selfChosenTargetName;
    }

    public Long getSelfChosenTargetId() {
        return selfChosenTargetId;
    }

    public void setSelfChosenTargetId(Long selfChosenTargetId) {
        this.selfChosenTargetId = selfChosenTargetId;
    }

    public String getTargetPs() {
        return targetPs;
    }

    public void setTargetPs(String targetPs) {
        this.targetPs = targetPs;
    }

    public String getTargetDesc() {
        return targetDesc;
    }

    public void setTargetDesc(String targetDesc) {
        this.targetDesc = targetDesc;
    }
}
