/*
 * Describes one PK quota target: its id, name, image, description, real-time value, whether it is
 * required or forbidden, and its time cycle. The accessors only store and return values, except
 * getTimeCycle, which turns the stored number into a label.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class QuotaBean extends BaseJson {

    /**
     * isMustChoose is a primitive int, so it reads 0, neither 1 nor 2, until it is set.
     */
    private int isMustChoose; //必选项：1/自选项：2
    private Long arenaTargetId;//pk目标
    private String realTimeTargetValue;//实时指标值
    private String targetDesc;//备注
    private Integer isForbidden;//1-是 2-否
    private Integer timeCycle;//1-日、2-周、3-月
    private String targetName;//指标名称
    private String targetImg;//背景图

    public int getIsMustChoose() {
        return isMustChoose;
    }

    public void setIsMustChoose(int isMustChoose) {
        this.isMustChoose = isMustChoose;
    }

    public Long getArenaTargetId() {
        return arenaTargetId;
    }

    public void setArenaTargetId(Long arenaTargetId) {
        this.arenaTargetId = arenaTargetId;
    }

    public String getRealTimeTargetValue() {
        return realTimeTargetValue;
    }

    public void setRealTimeTargetValue(String realTimeTargetValue) {
        this.realTimeTargetValue = realTimeTargetValue;
    }

    public String getTargetDesc() {
        return targetDesc;
    }

    public void setTargetDesc(String targetDesc) {
        this.targetDesc = targetDesc;
    }

    public Integer getIsForbidden() {
        return isForbidden;
    }

    public void setIsForbidden(Integer isForbidden) {
        this.isForbidden = isForbidden;
    }

    /**
     * Returns a label, not the stored Integer: 1 gives "日", 2 gives "周", and any other value, such
     * as 3 or 0, gives "月". The comparison unboxes timeCycle, so it must hold a non-null value
     * first or a NullPointerException is thrown.
     */
    public String getTimeCycle() {
        if (timeCycle == 1) {
            return "日";
        } else if (timeCycle == 2) {
            return "周";
        } else {
            return "月";
        }
    }

    public void setTimeCycle(Integer timeCycle) {
        this.timeCycle = timeCycle;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetImg() {
        return targetImg;
    }

    public void setTargetImg(String targetImg) {
        this.targetImg = targetImg;
    }
}
