/*
 * Wraps a single RecyclerView reference. The no-argument constructor leaves tabView null.
 */
package com.gallera.housekeepermeeting.model;

import androidx.recyclerview.widget.RecyclerView;

public class GuideEventInfoBean {

    public RecyclerView tabView;

    public GuideEventInfoBean(){

    }

    public GuideEventInfoBean(RecyclerView tabView) {
        this.tabView = tabView;
    }
}
