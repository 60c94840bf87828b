/*
 * Wraps a List of KeeperBean; the list is null until it is set.
 */
package com.gallera.housekeeperhire.model;

import java.util.List;

public class KeeperListBean {
    private List<KeeperBean> keeperList;

    public List<KeeperBean> getKeeperList() {
        return keeperList;
    }

    public void setKeeperList(List<KeeperBean> keeperList) {
        this.keeperList = keeperList;
    }
}
