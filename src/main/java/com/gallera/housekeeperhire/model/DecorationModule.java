/*
 * Describes one decoration acceptance order as plain fields: order codes, a status code, the
 * people involved with their phones, check and revise counts, times kept as strings, and the
 * buttons offered for it. The nested OrderStatus and ButtonCode interfaces hold string constants,
 * so a status or button code is matched with equals rather than ==. The class and its nested
 * Button are both Serializable, so the whole object, button list included, can pass through Java
 * serialization.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class DecorationModule implements Serializable {

    private String orderCode;
    private String checkOrderCode;
    /**
     * Holds the raw status code as a string, such as "4". orderStatusName is a separate string,
     * and nothing here keeps the two in step.
     */
    private String orderStatus;
    private String zeName;
    private String zdName;
    private String foremanName;
    private String zePhone;
    private String zdPhone;
    private String foremanPhone;
    /**
     * The count and its description are separate strings. The count is not parsed to a number
     * here, and a description can be set without a count.
     */
    private String checkNumber;
    private String checkNumberDesc;
    private String reviseNumberDesc;
    /**
     * Same split as checkNumber: the revise count and its description are stored independently of
     * each other.
     */
    private String reviseNumber;

    /**
     * This and the times below are strings kept as given. No parsing or format check happens in
     * this class, so ordering or comparing them needs parsing first.
     */
    private String lastSubmitReviseTime; //提交验收整改时间
    private String ownerCheckSubmitTime; //业主提交验收时间
    private String ownerCheckTime; //业主验收时间
    private String inviteTime; //业主下单邀请时间
    private String estimateReviseCompleteTime; //预计整改完成的时间
    private String ownerPresentFlag; //业主现场标识
    private String checkInviteId;//业主邀请验收单号
    private String rejectionReason; //客户验收整改  拒绝的原因
    private String orderStatusName;
    /**
     * Null until setButtonList is called. The getter returns the stored list itself, so changes
     * made to it show up in this object.
     */
    private List<Button> buttonList;

    public String getCheckNumberDesc() {
        return checkNumberDesc;
    }

    public void setCheckNumberDesc(String checkNumberDesc) {
        this.checkNumberDesc = checkNumberDesc;
    }

    public String getReviseNumberDesc() {
        return reviseNumberDesc;
    }

    public void setReviseNumberDesc(String reviseNumberDesc) {
        this.reviseNumberDesc = reviseNumberDesc;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getCheckInviteId() {
        return checkInviteId;
    }

    public void setCheckInviteId(String checkInviteId) {
        this.checkInviteId = checkInviteId;
    }

    public String getCheckOrderCode() {
        return checkOrderCode;
    }

    public void setCheckOrderCode(String checkOrderCode) {
        this.checkOrderCode = checkOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public String getOwnerCheckSubmitTime() {
        return ownerCheckSubmitTime;
    }

    public void setOwnerCheckSubmitTime(String ownerCheckSubmitTime) {
        this.ownerCheckSubmitTime = ownerCheckSubmitTime;
    }

    public String getOwnerCheckTime() {
        return ownerCheckTime;
    }

    public void setOwnerCheckTime(String ownerCheckTime) {
        this.ownerCheckTime = ownerCheckTime;
    }

    public String getLastSubmitReviseTime() {
        return lastSubmitReviseTime;
    }

    public void setLastSubmitReviseTime(String lastSubmitReviseTime) {
        this.lastSubmitReviseTime = lastSubmitReviseTime;
    }

    public String getEstimateReviseCompleteTime() {
        return estimateReviseCompleteTime;
    }

    public void setEstimateReviseCompleteTime(String estimateReviseCompleteTime) {
        this.estimateReviseCompleteTime = estimateReviseCompleteTime;
    }

    public String getOwnerPresentFlag() {
        return ownerPresentFlag;
    }

    public void setOwnerPresentFlag(String ownerPresentFlag) {
        this.ownerPresentFlag = ownerPresentFlag;
    }

    public String getZeName() {
        return zeName;
    }

    public void setZeName(String zeName) {
        this.zeName = zeName;
    }

    public String getZePhone() {
        return zePhone;
    }

    public void setZePhone(String zePhone) {
        this.zePhone = zePhone;
    }

    public String getZdName() {
        return zdName;
    }

    public void setZdName(String zdName) {
        this.zdName = zdName;
    }

    public String getZdPhone() {
        return zdPhone;
    }

    public void setZdPhone(String zdPhone) {
        this.zdPhone = zdPhone;
    }

    public String getForemanName() {
        return foremanName;
    }

    public void setForemanName(String foremanName) {
        this.foremanName = foremanName;
    }

    public String getForemanPhone() {
        return foremanPhone;
    }

    public void setForemanPhone(String foremanPhone) {
        this.foremanPhone = foremanPhone;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public String getReviseNumber() {
        return reviseNumber;
    }

    public void setReviseNumber(String reviseNumber) {
        this.reviseNumber = reviseNumber;
    }

    public List<Button> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<Button> buttonList) {
        this.buttonList = buttonList;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    //订单状态
    public static interface OrderStatus{
        /**
         * Status codes are the strings "1" to "5", so compare them with equals against
         * getOrderStatus. An unset status is null and matches none of them.
         */
        String TO_BE_ACCEPT = "1"; //待验收
        String TO_BE_COMFIRM = "2"; //待确认
        String REJECTED = "3";  //驳回
        String COMPLETE_ACCEPT = "4";//完成验收
        String RECTIFICATION = "5";//整改中
    }

    //按钮编码
    public static interface ButtonCode{
        /**
         * Button codes are lower-case strings to be matched with equals against Button.getCode. A
         * code not listed here matches no constant.
         */
        String COMPLETE_INPUT_CHANGE_ITEM = "complete_input_change_item"; //填写变更项
        String COMPLETE_INVITATION_OWNER = "complete_invitation_owner";  //邀请业主
        String COMPLETE_GO_CHECK = "complete_go_check"; //去验收
        String COMPLETE_LOOK_CHECK_ITEM = "complete_look_check_item"; //查看验收项
        String COMPPLET_MODIFY_TIME = "complete_modify_time";  //修改预计完成时间
    }

    /**
     * Pairs a name with a code for one action button. It must be Serializable because the
     * enclosing Serializable class holds a List of these; without it, serializing the module would
     * throw NotSerializableException.
     */
    public static class Button implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

    }
}
