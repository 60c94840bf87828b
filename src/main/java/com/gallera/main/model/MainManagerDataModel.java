/*
 * Describes a manager data payload as plain getter/setter beans: a business code and name, an
 * index title and description, an update time, the list of tabs, and the content of one tab in
 * managerTabDataVoNew. The tab content nests further. Total items sit in a list of lists, detail
 * column headers are strings, detail cells are again a list of lists, and a MainKeeperSourceModel
 * sits under funnelDataInfo. No method computes or checks anything, so each value comes back
 * exactly as set, and unset references stay null.
 */
package com.gallera.main.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MainManagerDataModel {
    private String indexDesc;
    private String indexTitle;
    private String busCode;
    private String busName;
    /**
     * updateTime is kept as raw text with no parsing or format check, so readers get exactly the
     * string that was set.
     */
    private String updateTime;
    /**
     * Holds the content of a single tab, while tabList names all tabs; no code ties this tab's
     * tabCode to the entry marked selected in tabList.
     */
    private ManagerTabDataVoBean managerTabDataVoNew;
    private List<TabListBean> tabList;

    public String getIndexDesc() {
        return indexDesc;
    }

    public void setIndexDesc(String indexDesc) {
        this.indexDesc = indexDesc;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    public void setIndexTitle(String indexTitle) {
        this.indexTitle = indexTitle;
    }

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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public ManagerTabDataVoBean getManagerTabDataVoNew() {
        return managerTabDataVoNew;
    }

    public void setManagerTabDataVoNew(ManagerTabDataVoBean managerTabDataVoNew) {
        this.managerTabDataVoNew = managerTabDataVoNew;
    }

    public List<TabListBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabListBean> tabList) {
        this.tabList = tabList;
    }

    /**
     * Static nested, so it can be created with new MainManagerDataModel.ManagerTabDataVoBean() and
     * needs no outer instance.
     */
    public static class ManagerTabDataVoBean {
        private String tabName;
        private String tabCode;
        /**
         * Two-level list where each inner list is one group of total items, so access is group
         * first and then item; for example, get(0).get(1) is the second item of the first group.
         */
        private List<List<TabTotalDataListBean>> tabTotalDataList;
        /**
         * Column header texts; nothing enforces that each inner list of detailDataList has the
         * same length as this list.
         */
        private List<String> detailColumnList;
        private List<List<DetailDataListBean>> detailDataList;
        private MainKeeperSourceModel funnelDataInfo;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getTabCode() {
            return tabCode;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public List<List<TabTotalDataListBean>> getTabTotalDataList() {
            return tabTotalDataList;
        }

        public void setTabTotalDataList(List<List<TabTotalDataListBean>> tabTotalDataList) {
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

        public MainKeeperSourceModel getFunnelDataInfo() {
            return funnelDataInfo;
        }

        public void setFunnelDataInfo(MainKeeperSourceModel funnelDataInfo) {
            this.funnelDataInfo = funnelDataInfo;
        }
    }

    public static class TabListBean {
        private String tabName;
        private String tabCode;
        /**
         * The pair isSelect()/setSelect() gives the JavaBeans property name select, not isSelect,
         * so any tool that maps by accessors sees select.
         */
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

    /**
     * Keeps link data as target plus an untyped JSONObject param, unlike DetailDataListBean, which
     * uses totalTarget and a typed TotalTargetParamBean.
     */
    public static class TabTotalDataListBean {
        private String totalName;
        private String totalValue;
        /**
         * isClick is an int stored as given and defaults to 0 when never set; this class gives its
         * values no meaning.
         */
        private int isClick;
        private String target;
        /**
         * param is a fastjson JSONObject, so its keys are not fixed here and readers must look
         * them up by name.
         */
        private JSONObject param;

        public String getTotalName() {
            return totalName;
        }

        public void setTotalName(String totalName) {
            this.totalName = totalName;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

        public int getIsClick() {
            return isClick;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public JSONObject getParam() {
            return param;
        }

        public void setParam(JSONObject param) {
            this.param = param;
        }
    }

    public static class DetailDataListBean {
        private String totalName;
        private String totalValue;
        private int isClick;
        private String totalTarget;
        private TotalTargetParamBean param;

        public String getTotalName() {
            return totalName;
        }

        public void setTotalName(String totalName) {
            this.totalName = totalName;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

        public int getIsClick() {
            return isClick;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }

        public String getTotalTarget() {
            return totalTarget;
        }

        public void setTotalTarget(String totalTarget) {
            this.totalTarget = totalTarget;
        }

        public TotalTargetParamBean getParam() {
            return param;
        }

        public void setParam(TotalTargetParamBean param) {
            this.param = param;
        }

        @Override
        public String toString() {
            return "DetailDataListBean{" +
                    "totalName='" + totalName + '\'' +
                    ", totalValue='" + totalValue + '\'' +
                    ", isClick=" + isClick +
                    ", totalTarget='" + totalTarget + '\'' +
                    ", totalTargetParam=" + param +
                    '}';
        }
    }

    /**
     * Typed form of a detail cell's param with three string fields, each null until set.
     */
    public static class TotalTargetParamBean {
        private String busCode;
        private String queryLevelCode;
        private String tabCode;

        public String getBusCode() {
            return busCode;
        }

        public void setBusCode(String busCode) {
            this.busCode = busCode;
        }

        public String getQueryLevelCode() {
            return queryLevelCode;
        }

        public void setQueryLevelCode(String queryLevelCode) {
            this.queryLevelCode = queryLevelCode;
        }

        public String getTabCode() {
            return tabCode;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }
    }
}
