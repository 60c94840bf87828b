/*
 * Holds the remark section of a business-opportunity detail: the opportunity id, the house id, the
 * newest remark and the BusOppDetail19Mo answer object from the follow-up questions. The static
 * getRemarkModel builds it from a BusinessDetailLifeInfoBean and a house id supplied by the
 * caller.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailFollowQuestion;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusinessDetailNewestRemark;

import java.io.Serializable;

public class BusoppDetailRemarkModel implements Serializable {
    private String busOppId;
    private String houseId;
    private BusinessDetailNewestRemark busOppRemark;
    //19项提问结果
    private BusOppDetail19Mo busOppDetail19Mo;

    public BusinessDetailNewestRemark getBusOppRemark() {
        return busOppRemark;
    }

    public void setBusOppRemark(BusinessDetailNewestRemark busOppRemark) {
        this.busOppRemark = busOppRemark;
    }

    public BusOppDetail19Mo getBusOppDetail19Mo() {
        return busOppDetail19Mo;
    }

    public void setBusOppDetail19Mo(BusOppDetail19Mo busOppDetail19Mo) {
        this.busOppDetail19Mo = busOppDetail19Mo;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * lifeInfoBean, its follow-up question and its opportunity info are dereferenced without
     * checks, so all three must be non-null or a NullPointerException is thrown. The remark itself
     * may be null and is stored as it is.
     */
    public static BusoppDetailRemarkModel getRemarkModel(BusinessDetailLifeInfoBean lifeInfoBean, String houseId) {
        BusoppDetailRemarkModel model = new BusoppDetailRemarkModel();
        BusinessDetailNewestRemark remark = lifeInfoBean.getBusOppRemark();
        model.setBusOppRemark(remark);
        BusOppInfoModel busOppInfo = lifeInfoBean.getBusOppInfo();
        BusinessDetailFollowQuestion followQuestion = lifeInfoBean.getFollowQuestion();
        model.setHouseId(houseId);
        model.setBusOppDetail19Mo(followQuestion.getBusOppDetail19Mo());
        model.setBusOppId(busOppInfo.getBusOppId());

        return model;
    }

}
