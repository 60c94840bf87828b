/*
 * Holds the contract section of a business-opportunity detail: the opportunity number and status,
 * its flow type and the hire contract info. The static getContractModel builds it from a
 * BusinessDetailLifeInfoBean. It reads the opportunity fields from the bean's BusOppInfoModel and
 * stores the contract info as returned.
 */
package com.gallera.housekeeperhire.model.busoppdetail;

import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.HireContractInfo;

import java.io.Serializable;

public class BusoppDetailContractModel implements Serializable {


    private String busOppNum;//业务编号
    private String busOppStatus;
    private HireContractInfo hireContractInfo;
    //租转串租
    private String flowType;

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public HireContractInfo getHireContractInfo() {
        return hireContractInfo;
    }

    public void setHireContractInfo(HireContractInfo hireContractInfo) {
        this.hireContractInfo = hireContractInfo;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    /**
     * lifeInfo and its getBusOppInfo() are dereferenced without checks, so both must be non-null
     * or a NullPointerException is thrown. A null hire contract info is simply stored as null. The
     * flow type is read through a second getBusOppInfo() call, which has the same requirement.
     */
    public static BusoppDetailContractModel getContractModel(BusinessDetailLifeInfoBean lifeInfo) {
        BusoppDetailContractModel model = new BusoppDetailContractModel();
        BusOppInfoModel busOppInfo = lifeInfo.getBusOppInfo();
        HireContractInfo hireContractInfo = lifeInfo.getHireContractInfo();
        String busOppNum = busOppInfo.getBusOppNum();
        String busOppStatus = busOppInfo.getBusOppStatus();

        model.setBusOppNum(busOppNum);
        model.setBusOppStatus(busOppStatus);
        //租转串租
        model.setFlowType(lifeInfo.getBusOppInfo().getFlowType());
        model.setHireContractInfo(hireContractInfo);
        return model;
    }

}
