/*
 * Models the progress of one price-adjustment approval as received: order and plan ids, an
 * approval status code, profit rates and prices as strings, the applicant's reason, a list of
 * ApplicantNodeBean steps and a list of RoomVoListBean rooms. All fields are private behind plain
 * getters and setters, and the two nested classes follow the same pattern. No method computes or
 * checks anything, so status meaning, node order and how prices relate all come from the response,
 * and flowType is read by comparing it with the two FLOWTYPE constants.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class PriceAdjustmentProgressBean {
    /**
     * Compare as FLOWTYPE_LIGHT.equals(flowType) so a null flowType yields false rather than a
     * NullPointerException.
     */
    public static final String FLOWTYPE_LIGHT = "light_trust";//轻托管流程
    /**
     * The other known flowType value; flowType is a free String, so any other text matches neither
     * constant.
     */
    public static final String FLOWTYPE_BASE = "base";//基础流程

    /**
     * approveResultReason : 123123123
     * configPlanId : LP30187280
     * applicantNodeList : [{"applicanNodeName":"发起人","applicanName":"测试","approveTime":"",
     * "approveReason":"","approveFlag":"1"},{"applicanNodeName":"省区审批","applicanName":"666666666",
     * "approveTime":"","approveReason":"","approveFlag":"1"},{ "applicanNodeName":"大区审批","applicanName":"
     * 管家经理","approveTime":"","approveReason":"","approveFlag":"1"},{
     * "applicanNodeName":"大区审批","applicanName":"大区经理","approveTime":"","approveReason":"",
     * "approveFlag":"1"},{"applicanNodeName":"","applicanName":"发起人","approveTime":"",
     * "approveReason":"","approveFlag":""}]
     * scheduleTitle : 冻结中
     * quoteOrderId : DTO2023092621315452
     * quoteOrder : LP298208343
     * busOppNum : BO185020230906150418
     * expireTime : 2023-11-14 20:18:21.537
     * expireSeconds : 1732
     * approveOrder : LP30187280
     * approveStatus : 1
     * defaultProfitRate : 15%
     * realProfitRate : 10%
     * receivePrice : 5000
     * realReceivePrice : 6000
     * rentPrice : 10000
     * habitableRoomNum : 1
     * createTime : 2023-09-26 21:31:52
     * applyReason : 测试
     * roomList : [{"roomCode":"6","roomInfo":"主卧","rentPrice":"700","realRentPrice":"800"},{"roomCode":"5",
     * "roomInfo":"次卧","rentPrice":"800","realRentPrice":"900"}]
     */

    private String approveResultReason;
    /**
     * In the sample configPlanId and approveOrder carry the same value, yet they are separate
     * fields set independently.
     */
    private String configPlanId;
    /**
     * 节点多时改用节点列表
     */
    private List<ApplicantNodeBean> applicantNodeList;
    /**
     * Stage text; in the sample it reads as a frozen state while approveStatus is 1, the frozen
     * code listed below.
     */
    private String scheduleTitle;
    private String quoteOrderId;
    private String quoteOrder;
    private String busOppNum;
    /**
     * expireTime carries milliseconds in the sample, so a date pattern for it needs a .SSS part.
     */
    private String expireTime;
    /**
     * An int that nothing here keeps in step with expireTime, so each is read on its own.
     */
    private int expireSeconds;
    private String approveOrder;
    /**
     * 1： 冻结 ； 2： 处理中；3： 通过 ；4： 拒绝 ；5： 驳回
     */
    private int approveStatus;
    /**
     * Rates arrive with a percent sign, as 15% and 10% in the sample, so strip it before parsing a
     * number.
     */
    private String defaultProfitRate;
    private String realProfitRate;
    /**
     * Prices are strings; the sample pairs receivePrice 5000 with realReceivePrice 6000, and
     * nothing here checks one against the other.
     */
    private String receivePrice;
    private String realReceivePrice;
    private String rentPrice;
    /**
     * An int kept apart from roomList; nothing here ties it to the list's size.
     */
    private int habitableRoomNum;
    private String createTime;
    private String applyReason;
    /**
     * roomCode : 6
     * roomInfo : 主卧
     * rentPrice : 700
     * realRentPrice : 800
     */

    private List<RoomVoListBean> roomList;
    /**
     * flowType : light_trust 流程 ： light_trust (轻托管流程) base （基础流程）
     */
    private String flowType;


    public String getApproveResultReason() {
        return approveResultReason;
    }

    public void setApproveResultReason(String approveResultReason) {
        this.approveResultReason = approveResultReason;
    }

    public String getConfigPlanId() {
        return configPlanId;
    }

    public void setConfigPlanId(String configPlanId) {
        this.configPlanId = configPlanId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this bean; null
     * when the response lacks it.
     */
    public List<ApplicantNodeBean> getApplicantNodeList() {
        return applicantNodeList;
    }

    public void setApplicantNodeList(List<ApplicantNodeBean> applicantNodeList) {
        this.applicantNodeList = applicantNodeList;
    }

    public String getScheduleTitle() {
        return scheduleTitle;
    }

    public void setScheduleTitle(String scheduleTitle) {
        this.scheduleTitle = scheduleTitle;
    }

    public String getQuoteOrderId() {
        return quoteOrderId;
    }

    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public String getQuoteOrder() {
        return quoteOrder;
    }

    public void setQuoteOrder(String quoteOrder) {
        this.quoteOrder = quoteOrder;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getExpireSeconds() {
        return expireSeconds;
    }

    public void setExpireSeconds(int expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public String getApproveOrder() {
        return approveOrder;
    }

    public void setApproveOrder(String approveOrder) {
        this.approveOrder = approveOrder;
    }

    /**
     * Reads 0 when the key is missing, a value outside the 1 to 5 codes documented on the field.
     */
    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getDefaultProfitRate() {
        return defaultProfitRate;
    }

    public void setDefaultProfitRate(String defaultProfitRate) {
        this.defaultProfitRate = defaultProfitRate;
    }

    public String getRealProfitRate() {
        return realProfitRate;
    }

    public void setRealProfitRate(String realProfitRate) {
        this.realProfitRate = realProfitRate;
    }

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getRealReceivePrice() {
        return realReceivePrice;
    }

    public void setRealReceivePrice(String realReceivePrice) {
        this.realReceivePrice = realReceivePrice;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public int getHabitableRoomNum() {
        return habitableRoomNum;
    }

    public void setHabitableRoomNum(int habitableRoomNum) {
        this.habitableRoomNum = habitableRoomNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * Like the node list, this is the stored list itself, or null.
     */
    public List<RoomVoListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomVoListBean> roomList) {
        this.roomList = roomList;
    }

    /**
     * May be null; compare it through the FLOWTYPE constants' equals.
     */
    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * One approval step; list order is the response's, and the sample starts with the initiator
     * node and ends with a node whose name is empty.
     */
    public static class ApplicantNodeBean {
        /**
         * 发起人
         * 一级审批
         * 二级审批
         */
        private String applicanNodeName;
        /**
         * 节点角色：省区审批 大区审批 管家经理
         */
        private String applicanRole;
        /**
         * 审批人
         */
        private String applicanName;
        /**
         * 审批人电话
         */
        private String applicanPhone;
        /**
         * 审核通过时间 从第一条审批记录开始显示
         */
        private String approveTime;
        /**
         * 审核内容
         */
        private String approveReason;
        /**
         * 审批结果
         * 0:待审核 1： 通过 2：驳回
         */
        private int approveFlag;

        /**
         * The applican spelling matches the sample's keys and the accessor names alike; a
         * corrected spelling would no longer match those keys.
         */
        public String getApplicanNodeName() {
            return applicanNodeName;
        }

        public void setApplicanNodeName(String applicanNodeName) {
            this.applicanNodeName = applicanNodeName;
        }

        public String getApplicanRole() {
            return applicanRole;
        }

        public void setApplicanRole(String applicanRole) {
            this.applicanRole = applicanRole;
        }

        public String getApplicanName() {
            return applicanName;
        }

        public void setApplicanName(String applicanName) {
            this.applicanName = applicanName;
        }

        public String getApplicanPhone() {
            return applicanPhone;
        }

        public void setApplicanPhone(String applicanPhone) {
            this.applicanPhone = applicanPhone;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public String getApproveReason() {
            return approveReason;
        }

        public void setApproveReason(String approveReason) {
            this.approveReason = approveReason;
        }

        /**
         * An absent flag reads as 0, the pending code listed on the field, so a missing value
         * cannot be told apart from a real pending one.
         */
        public int getApproveFlag() {
            return approveFlag;
        }

        public void setApproveFlag(int approveFlag) {
            this.approveFlag = approveFlag;
        }
    }

    /**
     * One room: code, label, and listed and actual rent as strings; in the sample the actual rent
     * is above the listed rent for both rooms.
     */
    public static class RoomVoListBean {
        /**
         * A String, so match it against "1" to "6" with equals, not against ints.
         */
        private String roomCode;//房间编码：1主卧2次卧3主卧4次卧5阳台间6其他
        private String roomInfo;
        private String rentPrice;
        private String realRentPrice;

        public String getRealRentPrice() {
            return realRentPrice;
        }

        public void setRealRentPrice(String realRentPrice) {
            this.realRentPrice = realRentPrice;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomInfo() {
            return roomInfo;
        }

        public void setRoomInfo(String roomInfo) {
            this.roomInfo = roomInfo;
        }
    }
}
