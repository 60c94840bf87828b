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
        public String roomID;
        public String roomInfo;
        public String roomCreator;
        public String mixedPlayURL;
        public java.util.List<Pusher> pushers;
    }

    /** 房间内的一位推流者 */
    public static class Pusher {
        public String userID;
        public String userName;
        public String userAvatar;
        public String accelerateURL;
    }

    /** 混流请求的应答 */
    public static class MergeStream {
    }

    /** 房间列表的应答 */
    public static class RoomList {
        public java.util.List<com.zaldevex.arch.lvb.commondef.RoomInfo> rooms;
    }

    /** 观众列表的应答 */
    public static class AudienceList {
        public java.util.List<com.zaldevex.arch.lvb.commondef.AudienceInfo> audiences;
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
