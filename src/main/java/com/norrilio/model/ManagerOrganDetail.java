package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The organisation tables.
 */
public class ManagerOrganDetail implements Serializable {
    private List<OrganDetailList> list;

    public List<OrganDetailList> getList() {
        return list;
    }

    public void setList(List<OrganDetailList> list) {
        this.list = list;
    }
}
