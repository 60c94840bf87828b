/*
 * Describes a requirement form as option lists. psychoPrice, personNum, leaseType, labelProp1,
 * labelProp2 and commuteType each hold ValueBean choices, while userId, relationCode,
 * intentCircle, checkInDate and workPlace are single strings. The selected flag on each ValueBean
 * marks which choices are picked; nothing here limits how many may be selected in one list.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class RequirementRemarkBean {
    private String userId;
    private String relationCode;
    /**
     * Every list getter returns the stored reference itself, so changing an element's selected
     * flag or adding to the returned list alters this bean directly. Each list is null until its
     * setter is called.
     */
    private List<ValueBean> psychoPrice;
    private String intentCircle;
    private List<ValueBean> personNum;
    private String checkInDate;
    private List<ValueBean> leaseType;
    private List<ValueBean> labelProp1;
    private List<ValueBean> labelProp2;
    private List<ValueBean> commuteType;
    private String workPlace;

    public String getRelationCode() {
        return relationCode;
    }

    public void setRelationCode(String relationCode) {
        this.relationCode = relationCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIntentCircle() {
        return intentCircle;
    }

    public void setIntentCircle(String intentCircle) {
        this.intentCircle = intentCircle;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public List<ValueBean> getPsychoPrice() {
        return psychoPrice;
    }

    public void setPsychoPrice(List<ValueBean> psychoPrice) {
        this.psychoPrice = psychoPrice;
    }

    public List<ValueBean> getPersonNum() {
        return personNum;
    }

    public void setPersonNum(List<ValueBean> personNum) {
        this.personNum = personNum;
    }

    public List<ValueBean> getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(List<ValueBean> leaseType) {
        this.leaseType = leaseType;
    }

    public List<ValueBean> getCommuteType() {
        return commuteType;
    }

    public void setCommuteType(List<ValueBean> commuteType) {
        this.commuteType = commuteType;
    }

    public List<ValueBean> getLabelProp1() {
        return labelProp1;
    }

    public void setLabelProp1(List<ValueBean> labelProp1) {
        this.labelProp1 = labelProp1;
    }

    public List<ValueBean> getLabelProp2() {
        return labelProp2;
    }

    public void setLabelProp2(List<ValueBean> labelProp2) {
        this.labelProp2 = labelProp2;
    }

    /**
     * Static nested, so options can be built without an outer RequirementRemarkBean. value and
     * remark are free-form strings, and selected starts false.
     */
    public static class ValueBean {

        private String remark;
        private String value;
        private boolean selected;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Only this setter changes the flag. For example, calling it with true on the second
         * psychoPrice option leaves the other options' flags as they were, so the caller must keep
         * single-choice behaviour.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
