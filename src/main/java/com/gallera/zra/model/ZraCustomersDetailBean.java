/*
 * Holds one customer's detail data as a mutable bean. It has an int status, a customer-info
 * object, a look-order object with its own list of buttons, a list of lists of value/text entries,
 * and a list of grade tips. Each nested type is a static member class, so it can be created
 * without an outer instance. Nothing here computes or validates. Each setter stores the reference
 * it gets and each getter returns that same reference, so a caller that edits a returned list
 * changes this bean's state.
 */
package com.gallera.zra.model;

import java.util.List;

/**
 * Every field starts as null except businessStatus, which starts at 0. Nothing requires any part
 * to be filled in, so readers must null-check each nested object and list before use.
 */
public class ZraCustomersDetailBean {

    /**
     * An int, so a bean whose status was never set reports 0, and callers cannot tell an unset
     * status from a real 0.
     */
    private int businessStatus;

    /**
     * Null until setCustomerInfoVo is called, and the getter creates nothing on demand. A chained
     * call such as getCustomerInfoVo().getGrade() on an empty bean therefore throws
     * NullPointerException.
     */
    private CustomerInfoVoBean customerInfoVo;

    /**
     * Follows the same null rule as customerInfoVo, and its buttons list adds a second level that
     * may itself be null.
     */
    private LookOrderVoBean lookOrderVo;

    /**
     * Two levels of nesting: the outer list holds groups, and each inner list holds
     * FollowOrderVosBean entries. For example, get(1).get(0) is the first entry of the second
     * group. Either level may be null or empty, and inner lists may differ in length, since
     * nothing here shapes them.
     */
    private List<List<FollowOrderVosBean>> followOrderVos;

    /**
     * Stored by reference, so the same instance passed to setGradeTips comes back from
     * getGradeTips.
     */
    private List<ZraTextValueBean> gradeTips;


    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public CustomerInfoVoBean getCustomerInfoVo() {
        return customerInfoVo;
    }

    public void setCustomerInfoVo(CustomerInfoVoBean customerInfoVo) {
        this.customerInfoVo = customerInfoVo;
    }

    public LookOrderVoBean getLookOrderVo() {
        return lookOrderVo;
    }

    public void setLookOrderVo(LookOrderVoBean lookOrderVo) {
        this.lookOrderVo = lookOrderVo;
    }

    public List<List<FollowOrderVosBean>> getFollowOrderVos() {
        return followOrderVos;
    }

    /**
     * No copy is made, so later changes to the caller's outer list or any inner list show through
     * getFollowOrderVos.
     */
    public void setFollowOrderVos(List<List<FollowOrderVosBean>> followOrderVos) {
        this.followOrderVos = followOrderVos;
    }

    public List<ZraTextValueBean> getGradeTips() {
        return gradeTips;
    }

    public void setGradeTips(List<ZraTextValueBean> gradeTips) {
        this.gradeTips = gradeTips;
    }

    /**
     * Every field is a String, including counts such as checkinNum and rentNumber, so numbers
     * arrive and leave as text and any parsing falls to the caller.
     */
    public static class CustomerInfoVoBean {

        private String grade;
        private String customerName;
        /**
         * customerFid, customerUid, businessCustomerFid and businessFid are four separate
         * identifier strings, and none is checked against another.
         */
        private String customerFid;
        private String customerUid;
        private String customerPhone;
        private String businessCustomerFid;
        private String businessFid;

        /**
         * From here most values pair with a companion field ending in Text, such as customerGender
         * and customerGenderText. Each half is set on its own, so setting customerGender leaves
         * customerGenderText unchanged; a caller that updates one must set the other too to keep
         * them consistent.
         */
        private String customerGender;
        private String customerGenderText;
        /**
         * In this block, intentionInTime, checkinNum and rentNumber are the only values with no
         * Text companion.
         */
        private String intentionInTime;
        private String budgetRange;
        private String budgetRangeText;
        private String checkinNum;
        private String houseType;
        private String houseTypeText;
        private String intentionArea;
        private String intentionAreaText;
        private String rentPeriod;
        private String rentPeriodText;
        private String rentNumber;
        private String clientType;
        private String clientTypeText;
        /**
         * workAddress and workAddressArea each have their own Text field, so the work address is
         * carried as four independent strings.
         */
        private String workAddress;
        private String workAddressArea;
        private String workAddressText;
        private String workAddressAreaText;
        private String commutingMode;
        private String commutingModeText;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerFid() {
            return customerFid;
        }

        public void setCustomerFid(String customerFid) {
            this.customerFid = customerFid;
        }

        public String getCustomerUid() {
            return customerUid;
        }

        public void setCustomerUid(String customerUid) {
            this.customerUid = customerUid;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getBusinessCustomerFid() {
            return businessCustomerFid;
        }

        public void setBusinessCustomerFid(String businessCustomerFid) {
            this.businessCustomerFid = businessCustomerFid;
        }

        public String getBusinessFid() {
            return businessFid;
        }

        public void setBusinessFid(String businessFid) {
            this.businessFid = businessFid;
        }

        public String getCustomerGender() {
            return customerGender;
        }

        public void setCustomerGender(String customerGender) {
            this.customerGender = customerGender;
        }

        public String getCustomerGenderText() {
            return customerGenderText;
        }

        public void setCustomerGenderText(String customerGenderText) {
            this.customerGenderText = customerGenderText;
        }

        public String getIntentionInTime() {
            return intentionInTime;
        }

        public void setIntentionInTime(String intentionInTime) {
            this.intentionInTime = intentionInTime;
        }

        public String getBudgetRange() {
            return budgetRange;
        }

        public void setBudgetRange(String budgetRange) {
            this.budgetRange = budgetRange;
        }

        public String getBudgetRangeText() {
            return budgetRangeText;
        }

        public void setBudgetRangeText(String budgetRangeText) {
            this.budgetRangeText = budgetRangeText;
        }

        public String getCheckinNum() {
            return checkinNum;
        }

        public void setCheckinNum(String checkinNum) {
            this.checkinNum = checkinNum;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHouseTypeText() {
            return houseTypeText;
        }

        public void setHouseTypeText(String houseTypeText) {
            this.houseTypeText = houseTypeText;
        }

        public String getIntentionArea() {
            return intentionArea;
        }

        public void setIntentionArea(String intentionArea) {
            this.intentionArea = intentionArea;
        }

        public String getIntentionAreaText() {
            return intentionAreaText;
        }

        public void setIntentionAreaText(String intentionAreaText) {
            this.intentionAreaText = intentionAreaText;
        }

        public String getRentPeriod() {
            return rentPeriod;
        }

        public void setRentPeriod(String rentPeriod) {
            this.rentPeriod = rentPeriod;
        }

        public String getRentPeriodText() {
            return rentPeriodText;
        }

        public void setRentPeriodText(String rentPeriodText) {
            this.rentPeriodText = rentPeriodText;
        }

        public String getRentNumber() {
            return rentNumber;
        }

        public void setRentNumber(String rentNumber) {
            this.rentNumber = rentNumber;
        }

        public String getClientType() {
            return clientType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public String getClientTypeText() {
            return clientTypeText;
        }

        public void setClientTypeText(String clientTypeText) {
            this.clientTypeText = clientTypeText;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public String getWorkAddressArea() {
            return workAddressArea;
        }

        public void setWorkAddressArea(String workAddressArea) {
            this.workAddressArea = workAddressArea;
        }

        public String getWorkAddressText() {
            return workAddressText;
        }

        public void setWorkAddressText(String workAddressText) {
            this.workAddressText = workAddressText;
        }

        public String getWorkAddressAreaText() {
            return workAddressAreaText;
        }

        public void setWorkAddressAreaText(String workAddressAreaText) {
            this.workAddressAreaText = workAddressAreaText;
        }

        public String getCommutingMode() {
            return commutingMode;
        }

        public void setCommutingMode(String commutingMode) {
            this.commutingMode = commutingMode;
        }

        public String getCommutingModeText() {
            return commutingModeText;
        }

        public void setCommutingModeText(String commutingModeText) {
            this.commutingModeText = commutingModeText;
        }

    }

    /**
     * The pairs houseTypeFid/houseTypeFidName, zoFid/zoName and takeLookStatus/takeLookStatusText
     * are set independently. Changing an id or status does not refresh its matching name or text.
     */
    public static class LookOrderVoBean {

        private String expectVisitTime;
        private String houseTypeFid;
        private String houseTypeFidName;
        private String takeLookStatus;
        private String takeLookStatusText;
        private String zoFid;
        private String zoName;

        /**
         * Null until set. The setter keeps the caller's list, so buttons the caller adds to it
         * afterwards appear here too.
         */
        private List<ButtonBean> buttons;

        public List<ButtonBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonBean> buttons) {
            this.buttons = buttons;
        }

        public String getExpectVisitTime() {
            return expectVisitTime;
        }

        public void setExpectVisitTime(String expectVisitTime) {
            this.expectVisitTime = expectVisitTime;
        }

        public String getHouseTypeFid() {
            return houseTypeFid;
        }

        public void setHouseTypeFid(String houseTypeFid) {
            this.houseTypeFid = houseTypeFid;
        }

        public String getHouseTypeFidName() {
            return houseTypeFidName;
        }

        public void setHouseTypeFidName(String houseTypeFidName) {
            this.houseTypeFidName = houseTypeFidName;
        }

        public String getZoFid() {
            return zoFid;
        }

        public void setZoFid(String zoFid) {
            this.zoFid = zoFid;
        }

        public String getZoName() {
            return zoName;
        }

        public void setZoName(String zoName) {
            this.zoName = zoName;
        }

        public String getTakeLookStatus() {
            return takeLookStatus;
        }

        public void setTakeLookStatus(String takeLookStatus) {
            this.takeLookStatus = takeLookStatus;
        }

        public String getTakeLookStatusText() {
            return takeLookStatusText;
        }

        public void setTakeLookStatusText(String takeLookStatusText) {
            this.takeLookStatusText = takeLookStatusText;
        }
    }

    /**
     * Carries three independent strings with no validation, so a null or empty buttonUri is stored
     * as is.
     */
    public static class ButtonBean {

        private String buttonUri;

        private String buttonParam;

        private String buttonText;

        public String getButtonUri() {
            return buttonUri;
        }

        public void setButtonUri(String buttonUri) {
            this.buttonUri = buttonUri;
        }

        public String getButtonParam() {
            return buttonParam;
        }

        public void setButtonParam(String buttonParam) {
            this.buttonParam = buttonParam;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }
    }

    /**
     * A single value/text entry of the kind held in the inner lists of followOrderVos. Both fields
     * are strings and either may be null.
     */
    public static class FollowOrderVosBean {

        private String value;
        private String text;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }


}
