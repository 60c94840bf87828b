/*
 * Carries three usage counters and an optional approver record in a plain getter-and-setter
 * holder. The counters are independent ints that read 0 until set. approveNode stays null until
 * set, so readers should check it before calling its getters. The nested bean is static, so it can
 * be built on its own and attached with setApproveNode.
 */
package com.gallera.housekeeperhire.model.measuredistance;

/**
 * 获取剩余次数及审批节点
 */
public class SurplusTimeAndApproveNodeData {

    /**
     * surplusTimes : 2  剩余次数
      alreadyUserTimes : 2 已使用次数
     totalTimes: 4 总次数
     * approveNode : {"approveName":"xx","approvePhone":"xx"}
     */
    private int surplusTimes;//剩余次数
    private int alreadyUserTimes;//已使用次数
    /**
     * Nothing here keeps totalTimes equal to surplusTimes plus alreadyUserTimes, as in the sample
     * 2 + 2 = 4; callers set each count separately.
     */
    private int totalTimes;//总次数
    private ApproveNodeBean approveNode;//审核节点信息


    public int getSurplusTimes() {
        return surplusTimes;
    }

    public void setSurplusTimes(int surplusTimes) {
        this.surplusTimes = surplusTimes;
    }

    public int getAlreadyUserTimes() {
        return alreadyUserTimes;
    }

    public void setAlreadyUserTimes(int alreadyUserTimes) {
        this.alreadyUserTimes = alreadyUserTimes;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }
    public ApproveNodeBean getApproveNode() {
        return approveNode;
    }

    public void setApproveNode(ApproveNodeBean approveNode) {
        this.approveNode = approveNode;
    }

    public static class ApproveNodeBean {
        /**
         * approveName : xx
         * approvePhone : xx
         */

        private String approveName;
        private String approvePhone;

        public String getApproveName() {
            return approveName;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }

        public String getApprovePhone() {
            return approvePhone;
        }

        public void setApprovePhone(String approvePhone) {
            this.approvePhone = approvePhone;
        }
    }
}
