package com.gallera.management.model;

import java.io.Serializable;

public class OperateHomeTopIconModel implements Serializable {
    private String more;
    private String search;

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
