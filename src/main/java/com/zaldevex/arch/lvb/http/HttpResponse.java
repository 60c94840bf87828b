package com.zaldevex.arch.lvb.http;

/**
 * 直播房间服务端的应答。retcode 等于 CODE_OK 表示成功。
 */
public class HttpResponse {
    public static final int CODE_OK = 0;

    /** 申请推流地址的应答 */
    public static class PushUrl {
        public String pushURL;
        public String accelerateURL;
    }

    /** 房间内推流者列表的应答 */
    public static class PusherList {
        public int roomStatusCode;
    }

    /** 混流请求的应答 */
    public static class MergeStream {
    }

    /** 房间列表的应答 */
    public static class RoomList {
    }

    /** 观众列表的应答 */
    public static class AudienceList {
    }

    /** 创建房间的应答 */
    public static class CreateRoom {
        public String roomID;
    }

    /** 房间自定义信息的应答 */
    public static class GetCustomInfoResponse {
        public String custom;
    }

    /** 登录的应答 */
    public static class LoginResponse {
        public String userID;
        public String token;
    }
}
