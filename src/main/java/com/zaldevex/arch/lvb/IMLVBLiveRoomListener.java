package com.zaldevex.arch.lvb;

import android.os.Bundle;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.commondef.AudienceInfo;

/**
 * 直播房间的事件回调（房间状态监听器），以及各个房间操作的结果回调。
 */
public interface IMLVBLiveRoomListener {

    /** 推流事件 */
    void onPushEvent(int event, Bundle param);

    /** 播放事件 */
    void onPlayEvent(int event, Bundle param);

    /** 错误回调 */
    void onError(int errCode, String errMsg, Bundle extraInfo);

    /** 警告回调 */
    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    /** 调试日志 */
    void onDebugLog(String log);

    /** 房间被销毁 */
    void onRoomDestroy(String roomID);

    /** 主播进房 */
    void onAnchorEnter(AnchorInfo anchorInfo);

    /** 主播退房 */
    void onAnchorExit(AnchorInfo anchorInfo);

    /** 观众进房 */
    void onAudienceEnter(AudienceInfo audienceInfo);

    /** 观众退房 */
    void onAudienceExit(AudienceInfo audienceInfo);

    /** 收到连麦请求 */
    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    /** 被主播踢出连麦 */
    void onKickoutJoinAnchor();

    /** 收到 PK 请求 */
    void onRequestRoomPK(AnchorInfo anchorInfo);

    /** 对方结束 PK */
    void onQuitRoomPK(AnchorInfo anchorInfo);

    /** 收到文本消息 */
    void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message);

    /** 收到自定义消息 */
    void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message);

    /** 获取 UserSig 的结果 */
    interface UserSigCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(String userSig);
    }

    /** 登录结果 */
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 创建房间结果，成功时带房间号 */
    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(String roomID);
    }

    /** 进入房间结果 */
    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 退出房间结果 */
    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 主播开播结果 */
    interface StartLiveCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 观众进入直播结果 */
    interface EnterLiveCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 播放远端画面的事件 */
    interface PlayCallback {
        void onBegin();

        void onError(int errCode, String errInfo);

        void onEvent(int event, Bundle param);
    }

    /** 申请连麦的结果 */
    interface RequestJoinAnchorCallback {
        void onAccept();

        void onReject(String reason);

        void onTimeOut();

        void onError(int errCode, String errInfo);
    }

    /** 加入连麦结果 */
    interface JoinAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 退出连麦结果 */
    interface QuitAnchorCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 开始混流结果 */
    interface StartMixedCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 停止混流结果 */
    interface StopMixedCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** 获取房间列表结果 */
    interface GetRoomListCallback {
    }

    /** 获取观众列表结果 */
    interface GetAudienceListCallback {
    }

    /** 获取自定义信息结果 */
    interface GetCustomInfoCallback {
    }

    /** 设置自定义信息结果 */
    interface SetCustomInfoCallback {
    }

    /** 请求 PK 结果 */
    interface RequestRoomPKCallback {
    }

    /** 退出 PK 结果 */
    interface QuitRoomPKCallback {
    }

    /** 发送文本消息结果 */
    interface SendRoomTextMsgCallback {
    }

    /** 发送自定义消息结果 */
    interface SendRoomCustomMsgCallback {
    }
}
