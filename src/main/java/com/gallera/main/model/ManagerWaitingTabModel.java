/*
 * Wraps a single list of top-level tag beans under the name topTags; it stays null until set.
 */
package com.gallera.main.model;

import java.util.List;

public class ManagerWaitingTabModel {

   private List<WaitingEventOneLevelListBean> topTags;

    public List<WaitingEventOneLevelListBean> getTopTags() {
        return topTags;
    }

    public void setTopTags(List<WaitingEventOneLevelListBean> topTags) {
        this.topTags = topTags;
    }
}
