package com.gallera.housekeeperrent.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Write-off reasons of order/oUser/offUserV2/init: first-level reasons, each with its second-level
 * nodes. check/nodeCheck and hasChild are the screen's selection state.
 */
public class OffUserBeanV2 {

    private List<ReasonBean> reason;

    public List<ReasonBean> getReason() {
        return reason;
    }

    public void setReason(List<ReasonBean> reason) {
        this.reason = reason;
    }

    public static class ReasonBean {
        private String code;
        private String name;
        private boolean check;
        private boolean hasChild;
        private List<NodesBean> nodes = new ArrayList<>();

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean getHaschild() {
            return hasChild;
        }

        public void setHasChild(boolean hasChild) {
            this.hasChild = hasChild;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        public void setNodes(List<NodesBean> nodes) {
            this.nodes = nodes;
        }

        public static class NodesBean {
            private String code;
            private String name;
            private boolean nodeCheck;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isNodeCheck() {
                return nodeCheck;
            }

            public void setNodeCheck(boolean nodeCheck) {
                this.nodeCheck = nodeCheck;
            }
        }
    }
}
