/*
 * Carries one detail record as plain mutable state: an organisation's name and parent code, a
 * title, a child code and type, a month, kn, a ShowUpdate value and two lists of
 * DetailTargetListBean. Every getter returns the stored reference and every setter replaces it,
 * with no copying or checks, so each field stays null until it is set.
 */
package com.gallera.okr.bean;

import java.util.List;

public class VerificationODetailBean {

    private ShowUpdate canUpdate;

    private String title;

    /**
     * Stored apart from organName; nothing here links the two values or checks them.
     */
    private String parentOrganCode;
    private String organUnderType;
    /**
     * Both target lists share one element type, and a caller that changes a list returned by a
     * getter changes the list held here, since no copy is made.
     */
    private List<DetailTargetListBean> mainTargetList;
    private List<DetailTargetListBean> detailTargetList;
    private String childCode;
    private String childType;
    /**
     * Kept as free text; no format is checked here.
     */
    private String month;
    private String kn;
    private String organName;

    public ShowUpdate getCanUpdate() {
        return canUpdate;
    }

    public void setCanUpdate(ShowUpdate canUpdate) {
        this.canUpdate = canUpdate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentOrganCode() {
        return parentOrganCode;
    }

    public void setParentOrganCode(String parentOrganCode) {
        this.parentOrganCode = parentOrganCode;
    }

    public String getOrganUnderType() {
        return organUnderType;
    }

    public void setOrganUnderType(String organUnderType) {
        this.organUnderType = organUnderType;
    }

    public List<DetailTargetListBean> getMainTargetList() {
        return mainTargetList;
    }

    public void setMainTargetList(List<DetailTargetListBean> mainTargetList) {
        this.mainTargetList = mainTargetList;
    }

    public List<DetailTargetListBean> getDetailTargetList() {
        return detailTargetList;
    }

    public void setDetailTargetList(List<DetailTargetListBean> detailTargetList) {
        this.detailTargetList = detailTargetList;
    }

    public String getChildCode() {
        return childCode;
    }

    public void setChildCode(String childCode) {
        this.childCode = childCode;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getKn() {
        return kn;
    }

    public void setKn(String kn) {
        this.kn = kn;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
