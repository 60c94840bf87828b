/*
 * Gateway response body whose payload type is String; it adds no members.
 */
package com.zaldevex.arch.lvb.http;

import com.zaldevex.datacenter.remote.responsebody.GateWayResponseBody;

public class UserSigResp extends GateWayResponseBody<String> {
}
