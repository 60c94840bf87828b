/*
 * Response models for push, pull and anchor address requests. Each response subclass adds a data
 * field on top of status and msg, and both of those start as empty strings.
 */
package com.zaldevex.arch.lvb.http;

public class ZRHttpResponse extends HttpResponse {
    public static final String STATUS_OK = "1";
    public String status = "";
    public String msg = "";

    public static class GetPullAddr extends ZRHttpResponse {
        public String data;
    }

    /**
     * Not a subclass of ZRHttpResponse; it carries only a pushAddr string.
     */
    public static class GetPullAddrData {
        public String pushAddr;
    }

    public static class GetPushAddr extends ZRHttpResponse {
        public String data;
    }

    public static class GetPushAddrData {
        public String pushAddr;
    }

    public static class GetAnchorAddr extends ZRHttpResponse {
        public GetAnchorAddrData data;
    }

    public static class GetAnchorAddrData {
        public String push;
        public String pull;
    }
}
