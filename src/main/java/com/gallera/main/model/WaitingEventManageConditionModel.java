/*
 * Wraps a single list of one-level entries under the name topTags; it stays null until setTopTags
 * is called.
 */
package com.gallera.main.model;

import java.util.List;

public class WaitingEventManageConditionModel {
    private List<WaitingEventOneLevelListBean> topTags;

    public List<WaitingEventOneLevelListBean> getTopTags() {
        return topTags;
    }

    public void setTopTags(List<WaitingEventOneLevelListBean> topTags) {
        this.topTags = topTags;
    }
}
