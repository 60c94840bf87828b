package com.zaldevex.arch.rentlive;

/**
 * IM 群组与消息操作的结果回调（直播间的 IM 部分）。
 */
public interface RentLiveCallbacks {

    /** 登录 IM */
    interface IMLoginCallback {
    }

    /** 创建 IM 群组 */
    interface IMCreateGroupCallback {
    }

    /** 进入 IM 群组 */
    interface IMEnterGroupCallback {
        void onError(int code, String errInfo);
    }

    /** 解散 IM 群组 */
    interface IMDestroyGroupCallback {
    }

    /** 退出 IM 群组 */
    interface IMExitGroupCallback {
        void onError(int code, String errInfo);
    }

    /** 发送 C2C 文本消息 */
    interface IMC2CTextMessageCallback {
    }

    /** 发送 C2C 自定义消息 */
    interface IMC2CCustomMessageCallback {
    }

    /** 发送群文本消息 */
    interface IMGroupTextMessageCallback {
        void onError(int code, String errInfo);
    }

    /** 发送群自定义消息 */
    interface IMGroupCustomMessageCallback {
        void onError(int code, String errInfo);
    }

    /** 获取群成员信息 */
    interface GetGroupMembersListCallback {
        void onError(int code, String errInfo);
    }
}
