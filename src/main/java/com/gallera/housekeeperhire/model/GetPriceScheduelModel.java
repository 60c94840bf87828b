package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class GetPriceScheduelModel implements Serializable {
    private String title;
    private int approveStatus;
    private int estimatedCompletionTimeCountDown;
    private String beforeEstimatedCompletionHint;
    private String afterEstimatedCompletionHint;
    private String analyst;
    private String analystPhone;
    private String estimatedCompletionTime;
    private String rentPrice;
    private List<Room> roomList;
    private List<FlowNode> flow;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public int getEstimatedCompletionTimeCountDown() {
        return estimatedCompletionTimeCountDown;
    }

    public void setEstimatedCompletionTimeCountDown(int estimatedCompletionTimeCountDown) {
        this.estimatedCompletionTimeCountDown = estimatedCompletionTimeCountDown;
    }

    public String getBeforeEstimatedCompletionHint() {
        return beforeEstimatedCompletionHint;
    }

    public void setBeforeEstimatedCompletionHint(String beforeEstimatedCompletionHint) {
        this.beforeEstimatedCompletionHint = beforeEstimatedCompletionHint;
    }

    public String getAfterEstimatedCompletionHint() {
        return afterEstimatedCompletionHint;
    }

    public void setAfterEstimatedCompletionHint(String afterEstimatedCompletionHint) {
        this.afterEstimatedCompletionHint = afterEstimatedCompletionHint;
    }

    public String getAnalyst() {
        return analyst;
    }

    public void setAnalyst(String analyst) {
        this.analyst = analyst;
    }

    public String getAnalystPhone() {
        return analystPhone;
    }

    public void setAnalystPhone(String analystPhone) {
        this.analystPhone = analystPhone;
    }

    public String getEstimatedCompletionTime() {
        return estimatedCompletionTime;
    }

    public void setEstimatedCompletionTime(String estimatedCompletionTime) {
        this.estimatedCompletionTime = estimatedCompletionTime;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public List<Room> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<Room> roomList) {
        this.roomList = roomList;
    }

    public List<FlowNode> getFlow() {
        return flow;
    }

    public void setFlow(List<FlowNode> flow) {
        this.flow = flow;
    }

    public static class FlowNode implements Serializable {
        private int current;
        private String nodeName;
        private String nodeTime;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeTime() {
            return nodeTime;
        }

        public void setNodeTime(String nodeTime) {
            this.nodeTime = nodeTime;
        }
    }

    public static class Room implements Serializable {
        private String roomInfo;
        private String rentPrice;

        public String getRoomInfo() {
            return roomInfo;
        }

        public void setRoomInfo(String roomInfo) {
            this.roomInfo = roomInfo;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }
    }
}
