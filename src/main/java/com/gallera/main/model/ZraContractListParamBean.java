/*
 * Holds the option lists for filtering a contract list: ZraFilterListBean lists for status, lease
 * type and project, plus an intention-status group wrapped in SelectBean with its own title. All
 * four fields are null until set, and the class does no selection or lookup itself.
 */
package com.gallera.main.model;

import com.gallera.zra.model.ZraFilterListBean;

import java.util.List;

public class ZraContractListParamBean {

    private List<ZraFilterListBean> statusList;
    private List<ZraFilterListBean> leaseTypeList;
    private List<ZraFilterListBean> projectZoList;
    private SelectBean intentionStatusSelect;

    public List<ZraFilterListBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<ZraFilterListBean> statusList) {
        this.statusList = statusList;
    }

    public List<ZraFilterListBean> getLeaseTypeList() {
        return leaseTypeList;
    }

    public void setLeaseTypeList(List<ZraFilterListBean> leaseTypeList) {
        this.leaseTypeList = leaseTypeList;
    }

    public List<ZraFilterListBean> getProjectZoList() {
        return projectZoList;
    }

    public void setProjectZoList(List<ZraFilterListBean> projectZoList) {
        this.projectZoList = projectZoList;
    }

    public SelectBean getIntentionStatusSelect() {
        return intentionStatusSelect;
    }

    public void setIntentionStatusSelect(SelectBean intentionStatusSelect) {
        this.intentionStatusSelect = intentionStatusSelect;
    }

    /**
     * A static nested class that pairs a title with its options, so it can be created on its own;
     * both fields are null until set.
     */
    public static class SelectBean {

        private String title;
        private List<ZraFilterListBean> selectList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ZraFilterListBean> getSelectList() {
            return selectList;
        }

        public void setSelectList(List<ZraFilterListBean> selectList) {
            this.selectList = selectList;
        }


    }
}
