/*
 * Holds a grade, its tips and grade list, a handle-status string and six ZraItemBean fields as a
 * mutable bean with plain accessors. Each setter keeps the reference passed in and each getter
 * hands it back unchanged, with null for anything never set.
 */
package com.gallera.zra.model;

import java.util.List;

public class ZraDealTodoEnumBean {

    /**
     * These three fields have the same names and types as those in ZraCustomersEnumBean, but they
     * are separate fields, so filling one bean does not fill the other.
     */
    private String grade;

    private List<ZraTextValueBean> gradeTips;

    private List<ZraTextValueBean> gradeList;

    private String handleStatus;

    /**
     * Despite the List suffix, handleResultList and the five fields after it each hold one
     * ZraItemBean, not a java.util.List.
     */
    private ZraItemBean handleResultList;

    private ZraItemBean isConfirmLookTimeList;

    private ZraItemBean houseTypeFidList;

    private ZraItemBean roomFidList;

    private ZraItemBean returnVisitTimeList;

    private ZraItemBean expectVisitTimeList;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<ZraTextValueBean> getGradeTips() {
        return gradeTips;
    }

    public void setGradeTips(List<ZraTextValueBean> gradeTips) {
        this.gradeTips = gradeTips;
    }

    public List<ZraTextValueBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<ZraTextValueBean> gradeList) {
        this.gradeList = gradeList;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public ZraItemBean getHandleResultList() {
        return handleResultList;
    }

    public void setHandleResultList(ZraItemBean handleResultList) {
        this.handleResultList = handleResultList;
    }

    /**
     * The getter keeps the field's is prefix after get, because the type is an object rather than
     * a boolean.
     */
    public ZraItemBean getIsConfirmLookTimeList() {
        return isConfirmLookTimeList;
    }

    public void setIsConfirmLookTimeList(ZraItemBean isConfirmLookTimeList) {
        this.isConfirmLookTimeList = isConfirmLookTimeList;
    }

    public ZraItemBean getHouseTypeFidList() {
        return houseTypeFidList;
    }

    public void setHouseTypeFidList(ZraItemBean houseTypeFidList) {
        this.houseTypeFidList = houseTypeFidList;
    }

    public ZraItemBean getRoomFidList() {
        return roomFidList;
    }

    public void setRoomFidList(ZraItemBean roomFidList) {
        this.roomFidList = roomFidList;
    }

    public ZraItemBean getReturnVisitTimeList() {
        return returnVisitTimeList;
    }

    public void setReturnVisitTimeList(ZraItemBean returnVisitTimeList) {
        this.returnVisitTimeList = returnVisitTimeList;
    }

    public ZraItemBean getExpectVisitTimeList() {
        return expectVisitTimeList;
    }

    public void setExpectVisitTimeList(ZraItemBean expectVisitTimeList) {
        this.expectVisitTimeList = expectVisitTimeList;
    }
}
