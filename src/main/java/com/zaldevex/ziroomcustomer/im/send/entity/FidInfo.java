/*
 * Wraps a single fid string in a BaseBean2 subclass.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

public class FidInfo extends BaseBean2 {

    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
