package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class KeeperCustomersModel implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One customer of the keeper: name, status, labels, demands and the detail rows shown. */
    public static class ListBean implements Serializable {
        private String uid;
        private String userName;
        private String status;
        private List<String> labels;
        private String customerDemands;
        private List<ContentsBean> contents;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public String getCustomerDemands() {
            return customerDemands;
        }

        public void setCustomerDemands(String customerDemands) {
            this.customerDemands = customerDemands;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        /** A detail row: a title text and its value. */
        public static class ContentsBean implements Serializable {
            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
