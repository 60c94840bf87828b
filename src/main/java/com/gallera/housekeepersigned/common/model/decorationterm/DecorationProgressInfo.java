/*
 * Stores a decoration progress snapshot as plain data. Each instance holds one ConfigOrder, and
 * that ConfigOrder carries a list of ShutdownDetail entries, a list of NodeDetail entries and a
 * HandUpInfo. Every type here only stores values through getters and setters, with no validation,
 * derived values or shared state. The only required order is to set a value before reading it.
 * Unset references read back as null, unset int fields as 0 and the boolean as false. All three
 * nested classes are static, so they can be built without an enclosing DecorationProgressInfo.
 */
package com.gallera.housekeepersigned.common.model.decorationterm;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes that value and makes instances serialized before the change fail to
 * deserialize.
 */
public class DecorationProgressInfo implements Serializable {

    /**
     * Stays null until setConfigOrder runs, so readers must handle a missing order.
     */
    private ConfigOrder configOrder;

    public ConfigOrder getConfigOrder() {
        return configOrder;
    }

    public void setConfigOrder(ConfigOrder configOrder) {
        this.configOrder = configOrder;
    }

    /**
     * Holds one shutdown entry. Every field is a String, including shutdownDays, unlike the int
     * shutdownDays on ConfigOrder, so any arithmetic needs parsing by the caller.
     */
    public static class ShutdownDetail implements Serializable {

        private String shutdownReason;
        private String shutdownDays;
        private String commitTime;
        private String endTime;
        private String commitKeeperName;
        private String commitKeeperId;
        private String shutdownStatus;

        public String getCommitTime() {
            return commitTime;
        }

        public void setCommitTime(String commitTime) {
            this.commitTime = commitTime;
        }

        public String getShutdownReason() {
            return shutdownReason;
        }

        public void setShutdownReason(String shutdownReason) {
            this.shutdownReason = shutdownReason;
        }

        public String getCommitKeeperId() {
            return commitKeeperId;
        }

        public void setCommitKeeperId(String commitKeeperId) {
            this.commitKeeperId = commitKeeperId;
        }

        public String getShutdownStatus() {
            return shutdownStatus;
        }

        public void setShutdownStatus(String shutdownStatus) {
            this.shutdownStatus = shutdownStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getShutdownDays() {
            return shutdownDays;
        }

        public void setShutdownDays(String shutdownDays) {
            this.shutdownDays = shutdownDays;
        }

        public String getCommitKeeperName() {
            return commitKeeperName;
        }

        public void setCommitKeeperName(String commitKeeperName) {
            this.commitKeeperName = commitKeeperName;
        }

    }

    public static class NodeDetail implements Serializable {

        private String nodeName;
        private String nodeStatus;
        /**
         * Its accessors are isSelected() and setSelected(boolean), which follows the JavaBean
         * boolean pattern, so the bean property is named selected rather than isSelected.
         */
        private boolean isSelected;
        private String nodeCode;
        /**
         * This field is public and has no accessors, so it is read and written directly. It is a
         * boolean here while ConfigOrder keeps its own isSuspend as an int, and nothing in this
         * file keeps the two in step.
         */
        public boolean isSuspend;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeStatus() {
            return nodeStatus;
        }

        public void setNodeStatus(String nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public String getNodeCode() {
            return nodeCode;
        }

        public void setNodeCode(String nodeCode) {
            this.nodeCode = nodeCode;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    public static class ConfigOrder implements Serializable {

        private String configOrderCode;
        private String ownerId;
        private String hireContractCode;
        private String expectedCompletedDate;
        private String constructionDays;
        /**
         * shutdownDays (int) and shutdownDaysStr are separate fields and neither setter updates
         * the other, so a caller that changes one must also set the other if both are read.
         */
        private int shutdownDays;
        /**
         * The getters return the stored lists themselves rather than copies, so a caller's edits
         * to a returned list change this ConfigOrder. For serialization to succeed, the list
         * implementation and every element in it must be serializable.
         */
        private List<ShutdownDetail> shutdownDetails;
        private List<NodeDetail> nodeList;
        /**
         * isSuspend and isComplete are plain int flags that default to 0; the setters store any
         * value given.
         */
        private int isSuspend;
        private int isComplete;
        /**
         * Serializing a ConfigOrder succeeds only if the HandUpInfo it holds, when non-null, is
         * itself Serializable; otherwise writeObject throws NotSerializableException.
         */
        private HandUpInfo handUpInfo;

        private String shutdownDaysStr;

        public String getShutdownDaysStr() {
            return shutdownDaysStr;
        }

        public void setShutdownDaysStr(String shutdownDaysStr) {
            this.shutdownDaysStr = shutdownDaysStr;
        }

        public String getConfigOrderCode() {
            return configOrderCode;
        }

        public void setConfigOrderCode(String configOrderCode) {
            this.configOrderCode = configOrderCode;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getHireContractCode() {
            return hireContractCode;
        }

        public void setHireContractCode(String hireContractCode) {
            this.hireContractCode = hireContractCode;
        }

        public String getConstructionDays() {
            return constructionDays;
        }

        public void setConstructionDays(String constructionDays) {
            this.constructionDays = constructionDays;
        }

        public int getShutdownDays() {
            return shutdownDays;
        }

        public void setShutdownDays(int shutdownDays) {
            this.shutdownDays = shutdownDays;
        }

        public List<ShutdownDetail> getShutdownDetails() {
            return shutdownDetails;
        }

        public void setShutdownDetails(List<ShutdownDetail> shutdownDetails) {
            this.shutdownDetails = shutdownDetails;
        }

        public String getExpectedCompletedDate() {
            return expectedCompletedDate;
        }

        public void setExpectedCompletedDate(String expectedCompletedDate) {
            this.expectedCompletedDate = expectedCompletedDate;
        }

        public List<NodeDetail> getNodeList() {
            return nodeList;
        }

        public void setNodeList(List<NodeDetail> nodeList) {
            this.nodeList = nodeList;
        }

        public int getIsSuspend() {
            return isSuspend;
        }

        public void setIsSuspend(int isSuspend) {
            this.isSuspend = isSuspend;
        }

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public HandUpInfo getHandUpInfo() {
            return handUpInfo;
        }

        public void setHandUpInfo(HandUpInfo handUpInfo) {
            this.handUpInfo = handUpInfo;
        }
    }
}
