/*
 * Pairs a target URL with an expiry length for a URL refresh request; url stays null until
 * assigned.
 */
package com.zaldevex.datacenter.remote.req;

public class RefreshImageUrlReq {
    public String url;
    /**
     * 过期时间，单位为秒
     */
    public long expiredSecs;
}
