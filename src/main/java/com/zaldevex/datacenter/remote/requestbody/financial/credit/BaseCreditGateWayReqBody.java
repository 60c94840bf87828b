/*
 * Base credit gateway request body that carries the caller's uid alongside whatever
 * BaseRequestBody holds.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.credit;

import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.requestbody.BaseRequestBody;

public class BaseCreditGateWayReqBody extends BaseRequestBody {
    private String uid;

    /**
     * Every subclass constructor runs this first, so uid is read from UserUtils.getUid() when the
     * object is built, and setUid can replace it later.
     */
    public BaseCreditGateWayReqBody() {
        this.uid = UserUtils.getUid();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
