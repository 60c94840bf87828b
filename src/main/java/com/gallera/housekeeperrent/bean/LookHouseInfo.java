/*
 * Carries one house entry for a viewing, built empty, from invNo and editTag, or from those plus
 * addSource. Fields a constructor does not take stay null until set. The fields are
 * package-private, so classes in the same package can read and write them directly, bypassing the
 * setters. recommendReason and creatorType can only be given through setters.
 */
package com.gallera.housekeeperrent.bean;

public class LookHouseInfo {

    String invNo;
    String editTag;
    String addSource;
    String creatorType;
    String recommendReason;

    public LookHouseInfo(){

    }

    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public LookHouseInfo(String invNo, String editTag,String addSource) {
        this.invNo = invNo;
        this.editTag = editTag;
        this.addSource = addSource;
    }
    public LookHouseInfo(String invNo, String editTag) {
        this.invNo = invNo;
        this.editTag = editTag;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getEditTag() {
        return editTag;
    }

    public void setEditTag(String editTag) {
        this.editTag = editTag;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }
}
