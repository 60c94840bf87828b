package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * One target row of a PK side (AthleticsQuotaBean's challenge and challenged lists): the battle
 * screen shows its name and time cycle as the row title and compares both sides' values.
 */
public class ChallengedUserBean extends BaseJson {

    private String targetName;//指标名称
    private String timeCycle;//周期, shown after the name
    private String targetValue;//指标值, may carry ％, ‰ or ‱; the text "null" when the server has none
    private Integer quantizationType;//1-数量 3-百分比 4-万分比 5-千分比
    private String targetDesc;//备注

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTimeCycle() {
        return timeCycle;
    }

    public void setTimeCycle(String timeCycle) {
        this.timeCycle = timeCycle;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public Integer getQuantizationType() {
        return quantizationType;
    }

    public void setQuantizationType(Integer quantizationType) {
        this.quantizationType = quantizationType;
    }

    public String getTargetDesc() {
        return targetDesc;
    }

    public void setTargetDesc(String targetDesc) {
        this.targetDesc = targetDesc;
    }
}
