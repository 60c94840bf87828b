package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import java.util.List;

public class MeetingHireTargetModel implements Serializable {
    private TableBeanX bottom;
    private TableBeanX table;
    private TopBean top;

    public TableBeanX getBottom() {
        return bottom;
    }

    public void setBottom(TableBeanX bottom) {
        this.bottom = bottom;
    }

    public TableBeanX getTable() {
        return table;
    }

    public void setTable(TableBeanX table) {
        this.table = table;
    }

    public TopBean getTop() {
        return top;
    }

    public void setTop(TopBean top) {
        this.top = top;
    }

    public static class TableBeanX implements Serializable {
        private String title;
        private String titleDesc;
        private RzlBean rzl;
        private List<TableBean> targets;
        private List<TableBean> table;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleDesc() {
            return titleDesc;
        }

        public void setTitleDesc(String titleDesc) {
            this.titleDesc = titleDesc;
        }

        public RzlBean getRzl() {
            return rzl;
        }

        public void setRzl(RzlBean rzl) {
            this.rzl = rzl;
        }

        public List<TableBean> getTargets() {
            return targets;
        }

        public void setTargets(List<TableBean> targets) {
            this.targets = targets;
        }

        public List<TableBean> getTable() {
            return table;
        }

        public void setTable(List<TableBean> table) {
            this.table = table;
        }

        public static class TableBean implements Serializable {
            private String keeperName;
            private String targetNum;
            private String cancelContractNum;
            private String reachNum;
            private String reached;
            private int reachStatus;

            public String getKeeperName() {
                return keeperName;
            }

            public void setKeeperName(String keeperName) {
                this.keeperName = keeperName;
            }

            public String getTargetNum() {
                return targetNum;
            }

            public void setTargetNum(String targetNum) {
                this.targetNum = targetNum;
            }

            public String getCancelContractNum() {
                return cancelContractNum;
            }

            public void setCancelContractNum(String cancelContractNum) {
                this.cancelContractNum = cancelContractNum;
            }

            public String getReachNum() {
                return reachNum;
            }

            public void setReachNum(String reachNum) {
                this.reachNum = reachNum;
            }

            public String getReached() {
                return reached;
            }

            public void setReached(String reached) {
                this.reached = reached;
            }

            public int getReachStatus() {
                return reachStatus;
            }

            public void setReachStatus(int reachStatus) {
                this.reachStatus = reachStatus;
            }
        }
    }

    public static class TopBean implements Serializable {
        private String title;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean implements Serializable {
            private String name;
            private String value;
            private TipBean tip;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public TipBean getTip() {
                return tip;
            }

            public void setTip(TipBean tip) {
                this.tip = tip;
            }

            public static class TipBean implements Serializable {
                private String name;
                private String value;
                private int status;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }

    public static class RzlBean implements Serializable {
        private String text;
        private String name;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
