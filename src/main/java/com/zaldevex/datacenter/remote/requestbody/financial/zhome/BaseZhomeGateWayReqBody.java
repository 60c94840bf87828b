/*
 * Base for the gateway request bodies. The constructor stores the result of UserUtils.getUid() in
 * uid, so every subclass instance starts with it unless setUid replaces it.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.requestbody.BaseRequestBody;

public class BaseZhomeGateWayReqBody extends BaseRequestBody {
    private String uid;

    public BaseZhomeGateWayReqBody(){
        uid = UserUtils.getUid();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
