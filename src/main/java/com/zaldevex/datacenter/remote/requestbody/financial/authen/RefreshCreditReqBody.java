/*
 * Request body for refreshing a tenant's credit status, carrying the user id, an order code and a
 * token, each read and written through plain accessors, with the user id filled in automatically
 * when the object is built.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.authen;

import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.requestbody.BaseRequestBody;

/**
 * <p>刷新租客信用状态</p>
 */
public class RefreshCreditReqBody extends BaseRequestBody {

    /**
     * Initialised from UserUtils.getUid() when the object is constructed, so the body holds
     * whatever id that call returned at that moment; setUid replaces it.
     */
    private String uid= UserUtils.getUid();
    private String orderCode;

    private String token;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
