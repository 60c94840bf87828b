package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class QueryImUidRpcResponse implements Serializable {
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
