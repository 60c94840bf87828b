/*
 * Tells whether orders are stopped, using the String flag isStop checked against ISSTOP and
 * NOTSTOP, together with a tips message.
 */
package com.gallera.housekeeperhire.model.surveyconfig;

public class StopReceivingModel {
    //是否停单
    public static final String ISSTOP = "1";
    /**
     * Compare with equals; a null isStop matches neither constant.
     */
    public static final String NOTSTOP = "0";

    private String isStop;//1:停单 0 :不停
    private String tips;

    public String getIsStop() {
        return isStop;
    }

    public void setIsStop(String isStop) {
        this.isStop = isStop;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
