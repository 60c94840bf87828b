/*
 * Carries a tab payload: a business code and name, the list of tabs and the content of one tab in
 * managerTabDataVo. Its shape resembles MainManagerDataModel but differs in two ways. Total items
 * here form a flat list rather than a list of lists. Both total and detail items keep their link
 * data as totalTarget plus an untyped fastjson JSONObject. The nested types share simple names
 * with those in MainManagerDataModel, so imports must name the right outer class. All members are
 * plain fields with accessors and no logic.
 */
package com.gallera.main.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MainManagerOkrModel {
    private String busCode;
    private String busName;
    private List<TabListBean> tabList;
    /**
     * Named managerTabDataVo, not managerTabDataVoNew as in MainManagerDataModel, so a name-based
     * mapping sees two different keys.
     */
    private ManagerTabDataVoBean managerTabDataVo;

    public String getBusCode() {
        return busCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public ManagerTabDataVoBean getManagerTabDataVo() {
        return managerTabDataVo;
    }

    public void setManagerTabDataVo(ManagerTabDataVoBean managerTabDataVo) {
        this.managerTabDataVo = managerTabDataVo;
    }

    public List<TabListBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabListBean> tabList) {
        this.tabList = tabList;
    }

    /**
     * Static nested; its item classes sit one level deeper, for example
     * MainManagerOkrModel.ManagerTabDataVoBean.TabTotalDataListBean.
     */
    public static class ManagerTabDataVoBean {
        private String tabCode;
        private String tabName;
        /**
         * Flat list with no grouping level: index 0 is the first total item itself.
         */
        private List<TabTotalDataListBean> tabTotalDataList;
        private List<String> detailColumnList;
        /**
         * Detail cells stay a list of lists; each inner list is one group of cells, kept in the
         * order given.
         */
        private List<List<DetailDataListBean>> detailDataList;

        public String getTabCode() {
            return tabCode;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public List<TabTotalDataListBean> getTabTotalDataList() {
            return tabTotalDataList;
        }

        public void setTabTotalDataList(List<TabTotalDataListBean> tabTotalDataList) {
            this.tabTotalDataList = tabTotalDataList;
        }

        public List<String> getDetailColumnList() {
            return detailColumnList;
        }

        public void setDetailColumnList(List<String> detailColumnList) {
            this.detailColumnList = detailColumnList;
        }

        public List<List<DetailDataListBean>> getDetailDataList() {
            return detailDataList;
        }

        public void setDetailDataList(List<List<DetailDataListBean>> detailDataList) {
            this.detailDataList = detailDataList;
        }

        /**
         * Has the same fields as DetailDataListBean below but is a separate class, so one cannot
         * be passed where the other is expected, and copying needs field-by-field assignment.
         */
        public static class TabTotalDataListBean {
            private int isClick;
            private String totalName;
            private String totalTarget;
            private String totalValue;
            /**
             * totalTargetParam is a fastjson JSONObject whose keys are free-form and must be read
             * by name.
             */
            private JSONObject totalTargetParam;

            public int getIsClick() {
                return isClick;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
            }

            public String getTotalName() {
                return totalName;
            }

            public void setTotalName(String totalName) {
                this.totalName = totalName;
            }

            public String getTotalTarget() {
                return totalTarget;
            }

            public void setTotalTarget(String totalTarget) {
                this.totalTarget = totalTarget;
            }

            public String getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

            public JSONObject getTotalTargetParam() {
                return totalTargetParam;
            }

            public void setTotalTargetParam(JSONObject totalTargetParam) {
                this.totalTargetParam = totalTargetParam;
            }
        }

        public static class DetailDataListBean {
            private int isClick;
            private String totalName;
            private String totalTarget;
            private String totalValue;
            private JSONObject totalTargetParam;

            public int getIsClick() {
                return isClick;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
            }

            public String getTotalName() {
                return totalName;
            }

            public void setTotalName(String totalName) {
                this.totalName = totalName;
            }

            public String getTotalTarget() {
                return totalTarget;
            }

            public void setTotalTarget(String totalTarget) {
                this.totalTarget = totalTarget;
            }

            public String getTotalValue() {
                return totalValue;
            }

            public void setTotalValue(String totalValue) {
                this.totalValue = totalValue;
            }

            public JSONObject getTotalTargetParam() {
                return totalTargetParam;
            }

            public void setTotalTargetParam(JSONObject totalTargetParam) {
                this.totalTargetParam = totalTargetParam;
            }
        }
    }

    /**
     * As with the TabListBean in MainManagerDataModel, the pair isSelect()/setSelect() exposes a
     * bean property named select.
     */
    public static class TabListBean {
        private String tabCode;
        private String tabName;
        private boolean isSelect;

        public String getTabCode() {
            return tabCode;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
