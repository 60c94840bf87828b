/*
 * Carries one chosen project search result; the search screen posts it on EventBus when it was not
 * opened with from = 1.
 */
package com.gallera.databoard;

import com.gallera.databoard.bean.ZraProjectSelectSearchResultBean;

/**
 * @description 项目选择事件
 */
public class ProjectSelectEvent {
    public ZraProjectSelectSearchResultBean getProjectSelect() {
        return projectSelect;
    }

    public void setProjectSelect(ZraProjectSelectSearchResultBean projectSelect) {
        this.projectSelect = projectSelect;
    }

    ZraProjectSelectSearchResultBean projectSelect;

    public ProjectSelectEvent(ZraProjectSelectSearchResultBean projectSelect) {
        this.projectSelect = projectSelect;
    }
}
