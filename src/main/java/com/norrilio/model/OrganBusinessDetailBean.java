package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The business detail of an organisation: its child tables.
 */
public class OrganBusinessDetailBean implements Serializable {
    private List<OrganChildBean> list;

    public List<OrganChildBean> getList() {
        return list;
    }

    public void setList(List<OrganChildBean> list) {
        this.list = list;
    }
}
