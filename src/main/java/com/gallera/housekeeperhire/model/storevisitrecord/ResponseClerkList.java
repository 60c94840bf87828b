package com.gallera.housekeeperhire.model.storevisitrecord;

import java.io.Serializable;
import java.util.List;

public class ResponseClerkList implements Serializable {
    private List<StoreClerkInfo> list;

    public List<StoreClerkInfo> getList() {
        return list;
    }

    public void setList(List<StoreClerkInfo> list) {
        this.list = list;
    }
}
