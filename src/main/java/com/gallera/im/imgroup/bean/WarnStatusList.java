package com.gallera.im.imgroup.bean;

import com.gallera.im.model.IMGroupNoPlanWarnStatusBean;

import java.util.List;

/**
 * Answer of the group remark-warning query: one status per requested group.
 */
public class WarnStatusList {
    private List<IMGroupNoPlanWarnStatusBean> statusList;

    public List<IMGroupNoPlanWarnStatusBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<IMGroupNoPlanWarnStatusBean> statusList) {
        this.statusList = statusList;
    }
}
