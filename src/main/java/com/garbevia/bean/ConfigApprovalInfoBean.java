package com.garbevia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of configuration approvals.
 */
public class ConfigApprovalInfoBean implements Serializable {
    private List<ConfigApprovalBean> list;

    public List<ConfigApprovalBean> getList() {
        return list;
    }

    public void setList(List<ConfigApprovalBean> list) {
        this.list = list;
    }
}
