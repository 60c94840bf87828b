package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the customer/room supply analysis (provide analysis): title, tips and update time, the
 * top figure (a room rate with its side figures, each with sub figures) and the table, given row by
 * row; a cell carries its text and, when isCanClick is 1, the code its detail page opens with.
 */
public class ProvideAnalysisBean implements Serializable {
    private String title;
    private List<TipsModel> tips;
    private String updateTime;
    private TopDataBean topData;
    private List<List<TableDataBean>> tableData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public TopDataBean getTopData() {
        return topData;
    }

    public void setTopData(TopDataBean topData) {
        this.topData = topData;
    }

    public List<List<TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableDataBean>> tableData) {
        this.tableData = tableData;
    }

    public static class TopDataBean implements Serializable {
        private AtomIndicatorDataBean atomIndicatorData;
        private List<SideChildDataBean> sideChildData;

        public AtomIndicatorDataBean getAtomIndicatorData() {
            return atomIndicatorData;
        }

        public void setAtomIndicatorData(AtomIndicatorDataBean atomIndicatorData) {
            this.atomIndicatorData = atomIndicatorData;
        }

        public List<SideChildDataBean> getSideChildData() {
            return sideChildData;
        }

        public void setSideChildData(List<SideChildDataBean> sideChildData) {
            this.sideChildData = sideChildData;
        }

        public static class AtomIndicatorDataBean implements Serializable {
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

        public static class SideChildDataBean implements Serializable {
            private String text;
            private String value;
            private List<SubDataBean> subData;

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

            public List<SubDataBean> getSubData() {
                return subData;
            }

            public void setSubData(List<SubDataBean> subData) {
                this.subData = subData;
            }

            public static class SubDataBean implements Serializable {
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

    public static class TableDataBean implements Serializable {
        private String text;
        private String code;
        private int isCanClick;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsCanClick() {
            return isCanClick;
        }

        public void setIsCanClick(int isCanClick) {
            this.isCanClick = isCanClick;
        }
    }
}
