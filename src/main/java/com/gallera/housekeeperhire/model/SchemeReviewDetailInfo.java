package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class SchemeReviewDetailInfo implements Serializable {
    private String appraisalTime;
    private String appraisalAdress;
    private String keeperName;
    private String managerName;
    private String designerName;
    private String suggest;

    public String getAppraisalTime() {
        return appraisalTime;
    }

    public void setAppraisalTime(String appraisalTime) {
        this.appraisalTime = appraisalTime;
    }

    public String getAppraisalAdress() {
        return appraisalAdress;
    }

    public void setAppraisalAdress(String appraisalAdress) {
        this.appraisalAdress = appraisalAdress;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
