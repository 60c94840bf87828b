/*
 * Serializable holder for a titled list of tool entries, reusing the tool bean type nested in
 * OperateHomeTopIconModel. The list is stored and returned by reference, with no checks.
 */
package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

/**
 * 工具区model
 */
public class ManagementHomeToolsModel implements Serializable {

    /** 应用集合 */
    private List<OperateHomeTopIconModel.MoreBean.ToolListBean> toolList;

    /** 标题 */
    private String title;

    public List<OperateHomeTopIconModel.MoreBean.ToolListBean> getToolList() {
        return toolList;
    }

    public void setToolList(List<OperateHomeTopIconModel.MoreBean.ToolListBean> toolList) {
        this.toolList = toolList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
