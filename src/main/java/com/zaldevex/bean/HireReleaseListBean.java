package com.zaldevex.bean;

import java.util.List;

/** One page of the hire release list: the total count and the rows of this page. */
public class HireReleaseListBean {
    private int total;
    private List<ReleaseListModel> resps;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ReleaseListModel> getResps() {
        return resps;
    }

    public void setResps(List<ReleaseListModel> resps) {
        this.resps = resps;
    }

    public static class ReleaseListModel {
    }
}
