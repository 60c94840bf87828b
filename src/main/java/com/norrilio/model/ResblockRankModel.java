package com.norrilio.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/** The building (resblock) rank: title, update time, tips and the rank table. */
public class ResblockRankModel implements Serializable {
    private String title;
    private String updateTime;
    private List<TipsModel> tips;
    private TableDataBean tableData;
    private List<ScListBean> scList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public TableDataBean getTableData() {
        return tableData;
    }

    public void setTableData(TableDataBean tableData) {
        this.tableData = tableData;
    }

    public List<ScListBean> getScList() {
        return scList;
    }

    public void setScList(List<ScListBean> scList) {
        this.scList = scList;
    }

    /** A rank switch: its name. */
    public static class ScListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /** The rank table: column heads and rows. */
    public static class TableDataBean implements Serializable {
        private List<String> headData;
        private List<BodyDataBean> bodyData;

        public List<String> getHeadData() {
            return headData;
        }

        public void setHeadData(List<String> headData) {
            this.headData = headData;
        }

        public List<BodyDataBean> getBodyData() {
            return bodyData;
        }

        public void setBodyData(List<BodyDataBean> bodyData) {
            this.bodyData = bodyData;
        }

        /** A ranked building: its rank, code, name and performance. */
        public static class BodyDataBean implements Serializable {
            private int rowNum;
            private String resblockCode;
            private String resblockName;
            private PerformanceBean performance;

            public int getRowNum() {
                return rowNum;
            }

            public void setRowNum(int rowNum) {
                this.rowNum = rowNum;
            }

            public String getResblockCode() {
                return resblockCode;
            }

            public void setResblockCode(String resblockCode) {
                this.resblockCode = resblockCode;
            }

            public String getResblockName() {
                return resblockName;
            }

            public void setResblockName(String resblockName) {
                this.resblockName = resblockName;
            }

            public PerformanceBean getPerformance() {
                return performance;
            }

            public void setPerformance(PerformanceBean performance) {
                this.performance = performance;
            }

            /** The performance bar: its value (0 to 100) and the text beside it. */
            public static class PerformanceBean implements Serializable {
                private int value;
                private String text;

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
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
}
}
