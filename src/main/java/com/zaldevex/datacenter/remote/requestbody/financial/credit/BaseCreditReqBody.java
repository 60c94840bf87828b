package com.zaldevex.datacenter.remote.requestbody.financial.credit;

import com.zaldevex.datacenter.remote.requestbody.BaseRequestBody;

/**
 * Base of the credit request bodies that go out without the gateway's uid (unlike
 * BaseCreditGateWayReqBody).
 */
public class BaseCreditReqBody extends BaseRequestBody {
}
