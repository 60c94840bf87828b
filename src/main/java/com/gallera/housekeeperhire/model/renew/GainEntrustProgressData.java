package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;
import java.util.List;

public class GainEntrustProgressData implements Serializable {
    private String title;
    private List<FlowNode> nodeList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FlowNode> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<FlowNode> nodeList) {
        this.nodeList = nodeList;
    }

    /**
     * One node of the entrust progress: code, name, status ("0", "1", "2"), completion time and tips,
     * and whether it is the selected one.
     */
    public static class FlowNode implements Serializable {
        private String nodeCode;
        private String nodeName;
        private String nodeStatus;
        private String completeTime;
        private String completeTips;
        private boolean selected;

        public String getNodeCode() {
            return nodeCode;
        }

        public void setNodeCode(String nodeCode) {
            this.nodeCode = nodeCode;
        }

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

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getCompleteTips() {
            return completeTips;
        }

        public void setCompleteTips(String completeTips) {
            this.completeTips = completeTips;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
