/*
 * Wraps the IM SDK for a live room as one shared instance: it fetches a user signature over HTTP,
 * starts and logs in to the SDK, joins one group at a time, sends group messages, and passes
 * member and message events to a delegate. The shared state is three flags (sdkInited, loggedIn,
 * inRoom) plus roomId. Calls must come in order: login, then enterGroup, then group sends or
 * exitGroup, because those last steps check isEnterRoom. The inner listeners are registered with
 * the SDK only after a successful join and removed after a successful quit. They turn SDK member
 * data into LiveUserInfo before they call the delegate.
 */
package com.zaldevex.arch.rentlive.aspect;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.debug.GenerateTestUserSig;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.rentlive.LiveCallbacks;
import com.zaldevex.arch.trtc.TRTCLogger;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * IM房间业务实现类
 */
public class IMRoomServiceImpl {

    private static final String TAG = IMRoomServiceImpl.class.getCanonicalName();

    /**
     * Guarded by the class lock in sharedInstance and destroyInstance; holds the single live
     * service object until destroyInstance drops it.
     */
    private static IMRoomServiceImpl sInstance;
    /**
     * Kept from the first sharedInstance call and needed by initSDK; a null context makes
     * loginInternal fail with -1 before any SDK call.
     */
    private Context                  context;
    /**
     * True once initSDK has returned success; it stops loginInternal from starting the SDK again,
     * and logout resets it so the next login starts the SDK afresh.
     */
    private boolean                  sdkInited;
    /**
     * Set only by SDK login callbacks (or by finding the same user already logged in); it is half
     * of the isEnterRoom check.
     */
    private boolean                  loggedIn;
    private boolean                  inRoom;
    /**
     * Starts empty and is set only after a successful join; exitGroup and both group-send methods
     * use it as the target group, and a later join overwrites it.
     */
    private String                   roomId  = "";

    /**
     * Created once per instance, so the same listener objects that are registered on join are the
     * ones removed on exit.
     */
    private LiveRoomGroupListener   groupListener;
    private LiveRoomMessageListener msgListener;
    private HttpRequests            httpRequests;
    /**
     * May stay null; both listener classes then only log events and forward nothing.
     */
    private RoomServiceDelegateAspect     delegate;


    private IMRoomServiceImpl(Context context) {
        this.context = context;
        // Stores the HttpRequests singleton current at construction; login does nothing at all
        // when this is null, and no callback fires.
        httpRequests = HttpRequests.getInstance(context);
        groupListener = new LiveRoomGroupListener();
        msgListener = new LiveRoomMessageListener();
    }


    /**
     * The first caller's context wins; later calls return the existing instance and ignore their
     * argument until destroyInstance clears it.
     */
    public static IMRoomServiceImpl sharedInstance(Context context) {
        synchronized (IMRoomServiceImpl.class) {
            if (sInstance == null) {
                sInstance = new IMRoomServiceImpl(context);
            }
            return sInstance;
        }
    }


    /**
     * Only drops the static reference; it does not log out, leave the group or detach listeners,
     * so an old instance's SDK registrations stay in place.
     */
    public static void destroyInstance() {
        synchronized (IMRoomServiceImpl.class) {
            if (sInstance != null) {
                sInstance = null;
            }
        }
    }


    /**
     * Two stages: the HTTP request trades intervieweeId, token and aliUserId for a signature, and
     * only on success does loginInternal log in to the SDK as aliUserId. HTTP failures go straight
     * to the callback, which must be non-null on that path.
     */
    public void login(String intervieweeId, String token, String aliUserId, final LiveCallbacks.ResultCallback callback) {
        if (httpRequests != null) {
            httpRequests.getUserSig_V2(intervieweeId, token, aliUserId, new IMLVBLiveRoomListener.UserSigCallback() {

                @Override
                public void onSuccess(String sig) {
                    loginInternal(aliUserId, sig, callback);
                }


                @Override
                public void onError(int errCode, String errInfo) {
                    callback.onError(errCode, errInfo);
                }
            });
        }
    }


    /**
     * Runs three checks in order. It starts the SDK if that has not been done yet. It reports
     * success at once if the SDK already has aliUserId logged in. It rejects with -202003 if this
     * service is logged in as someone else. Only after all three does it call the SDK login.
     */
    private void loginInternal(String aliUserId, String userSig, final LiveCallbacks.ResultCallback callback) {
        if (!sdkInited) {
            if (context == null) {
                if (callback != null) {
                    callback.onError(-1, "[loginInternal] mContext is null");
                }
                return;
            }

            // Debug log level and the fixed app id constant are set before initSDK; the connection
            // listener only logs failures and does not change any flags.
            V2TIMSDKConfig config = new V2TIMSDKConfig();
            config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_DEBUG);
            sdkInited = V2TIMManager.getInstance().initSDK(context, GenerateTestUserSig.SDKAPPID_RENT, config, new V2TIMSDKListener() {
                @Override
                public void onConnecting() {
                }


                @Override
                public void onConnectSuccess() {
                }


                @Override
                public void onConnectFailed(int code, String error) {
                    TRTCLogger.e(TAG, "init im sdk error.");
                }
            });

            // If initSDK returns false, sdkInited stays false, so the next login attempt tries to
            // start the SDK again.
            if (!sdkInited) {
                if (callback != null) {
                    callback.onError(-202002, "init im sdk error.");
                }
                return;
            }
        }

        // Compares against the SDK's own session rather than the loggedIn flag. For example, if
        // the SDK reports user "u1" and aliUserId is "u1", the call succeeds without a second
        // network login.
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser != null && loginUser.equals(aliUserId)) {
            loggedIn = true;
            TRTCLogger.d(TAG, "login im success.");
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // Reached only when the SDK user differs from aliUserId (or is null), so a true loggedIn
        // flag here means another account holds the session.
        if (isLogin()) {
            TRTCLogger.e(TAG, "start login fail, you have been login, can't login twice.");
            if (callback != null) {
                callback.onError(-202003, "start login fail, you have been login, can't login twice.");
            }
            return;
        }

        V2TIMManager.getInstance().login(aliUserId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loggedIn = true;
                TRTCLogger.d(TAG, "login im success.");
                if (callback != null) {
                    callback.onSuccess();
                }
            }


            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "login im fail, code:" + code + " msg:" + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }


    /**
     * Both outcomes uninitialize the SDK and clear sdkInited, so a later login always starts the
     * SDK again. Only the success path clears loggedIn. The inRoom flag and the listeners are left
     * alone here.
     */
    public void logout(final LiveCallbacks.PauseCallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loggedIn = false;
                V2TIMManager.getInstance().unInitSDK();
                sdkInited = false;
                if (callback != null) {
                    callback.onSuccess();
                }
            }


            @Override
            public void onError(int code, String desc) {
                V2TIMManager.getInstance().unInitSDK();
                sdkInited = false;
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }


    /**
     * 设置个人信息
     */
    public void setSelfInfo(String userName, String userAvatar, final LiveCallbacks.StopCallback callback) {
        // Nickname and face URL are sent together in one profile update; the SDK callback result
        // is passed to the caller unchanged.
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        userFullInfo.setNickname(userName);
        userFullInfo.setFaceUrl(userAvatar);
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "set profile code:" + code + " msg:" + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }


            @Override
            public void onSuccess() {
                TRTCLogger.i(TAG, "set profile success.");
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    public void createGroup(String roomId, LiveCallbacks.ResumeCallback callback) {
    }


    /**
     * Public entry that hands off directly to enterGroupInternal.
     */
    public void enterGroup(final String roomId, final LiveCallbacks.StartCallback callback) {
        enterGroupInternal(roomId, callback);
    }


    private void enterGroupInternal(final String roomId, final LiveCallbacks.StartCallback callback) {
        // isEnterRoom needs both loggedIn and inRoom. A second join while in a room fails with
        // -202004 and names both the current and the requested room.
        if (isEnterRoom()) {
            TRTCLogger.e(TAG, "you have been in room:" + this.roomId + ", can't enter another room:" + roomId);
            if (callback != null) {
                callback.onError(-202004, "you have been in room:" + this.roomId + ", can't enter another room:" + roomId);
            }
            return;
        }

        // Joins with an empty request message. State and listeners change only inside the
        // callback, so until it fires isEnterRoom still reports false.
        V2TIMManager.getInstance().joinGroup(roomId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Listeners are attached before the flags are set, so events that arrive right
                // after the join already reach the delegate.
                V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
                V2TIMManager.getInstance().setGroupListener(groupListener);
                TRTCLogger.d(TAG, "enter room success. roomId: " + roomId);
                IMRoomServiceImpl.this.roomId = roomId;
                inRoom = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }


            @Override
            public void onError(int code, String desc) {
                // Calls this anonymous callback's own onSuccess, so the same listener registration
                // and state updates run as for a normal join.
                if (code == 10013) {
                    // 10013 按进群成功处理
                    onSuccess();
                    return;
                }
                TRTCLogger.e(TAG, "enter room fail, code:" + code + " msg:" + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }


    public void destroyGroup(final LiveCallbacks.CloseCallback callback) {
    }


    public void exitGroup(final LiveCallbacks.ExitCallback callback) {
        // Requires both loggedIn and inRoom; otherwise it fails with -202006 and sends no SDK
        // request.
        if (!isEnterRoom()) {
            TRTCLogger.e(TAG, "not enter room yet, can't exit room.");
            if (callback != null) {
                callback.onError(-202006, "not enter room yet, can't exit room.");
            }
            return;
        }

        // Quits the group stored in roomId; roomId itself is not cleared and remains until the
        // next successful join replaces it.
        V2TIMManager.getInstance().quitGroup(roomId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TRTCLogger.d(TAG, "exit room success.");
                V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
                // Passing null clears the group listener set on join, the pair to removing the
                // message listener on the line above.
                V2TIMManager.getInstance().setGroupListener(null);
                inRoom = false;
                if (callback != null) {
                    callback.onSuccess();
                }
            }


            @Override
            public void onError(int code, String desc) {
                // For code 6014 both inRoom and loggedIn are cleared before the error is reported,
                // so isEnterRoom and isLogin both return false afterward. Any other error leaves
                // the flags as they were.
                if (code == 6014) {
                    inRoom = false;
                    loggedIn = false;
                }
                TRTCLogger.e(TAG, "exit room fail, code:" + code + " msg:" + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });

        // Runs right after the quit request is sent, whatever its outcome: pending HTTP calls are
        // cancelled and the HttpRequests singleton is dropped, while this service's httpRequests
        // field still holds the old object.
        if (httpRequests != null) {
            httpRequests.cancelAllRequests();
            HttpRequests.destroyInstance();
        }
    }


    public void sendC2CTextMessage(final String userId, final String data, final LiveCallbacks.KickCallback callback) {
    }


    public void sendC2CCustomMessage(final String userId, final String data, final LiveCallbacks.JoinCallback callback) {
    }


    /**
     * Same room check as exitGroup (-202006). The payload is sent as the string's bytes in the
     * platform default charset, to roomId, with the caller's priority.
     */
    public void sendGroupCustomMessage(final String data, final int priority, final LiveCallbacks.RoomInfoCallback callback) {
        if (!isEnterRoom()) {
            TRTCLogger.e(TAG, "sendGroupCustomMessage fail, not enter room yet.");
            if (callback != null) {
                callback.onError(-202006, "sendGroupCustomMessage fail, not enter room yet.");
            }
            return;
        }

        V2TIMManager.getInstance().sendGroupCustomMessage(data.getBytes(), roomId, priority, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                TRTCLogger.e(TAG, "sendGroupCustomMessage success: " + v2TIMMessage.getCustomElem());
                if (callback != null) {
                    // The caller gets a LiveMessageData built from the original string, not from
                    // the message the SDK returned.
                    callback.onSuccess(new LiveMessageData(data));
                }
            }


            @Override
            public void onError(int code, String desc) {
                // The failure is logged only when a callback is present; with a null callback an
                // error passes silently.
                if (callback != null) {
                    TRTCLogger.e(TAG, "sendGroupCustomMessage fail, code:" + code + " msg:" + desc);
                    callback.onError(code, desc);
                }
            }
        });
    }


    /**
     * Same room check as the custom sender. The text goes to roomId with a fixed priority value of
     * 3, and on success the caller gets back the original message string.
     */
    public void sendGroupTextMessage(final String message, final LiveCallbacks.StringResultCallback callback) {
        if (!isEnterRoom()) {
            TRTCLogger.e(TAG, "sendGroupTextMessage fail, not enter room yet.");
            if (callback != null) {
                callback.onError(-202006, "sendGroupTextMessage fail, not enter room yet.");
            }
            return;
        }

        V2TIMManager.getInstance().sendGroupTextMessage(message, roomId, 3, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                TRTCLogger.d(TAG, "sendGroupCustomMessage success: " + v2TIMMessage.getCustomElem());
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }


            @Override
            public void onError(int code, String desc) {
                TRTCLogger.e(TAG, "sendGroupTextMessage fail, code: " + code + " msg:" + desc);
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }


    /**
     * Plain assignment with no null check. Passing null stops events from being forwarded, because
     * each listener method tests for null first.
     */
    public void setRoomServiceDelegate(RoomServiceDelegateAspect serviceDelegate) {
        delegate = serviceDelegate;
    }


    /**
     * 是否已登录
     */
    public boolean isLogin() {
        return loggedIn;
    }


    /**
     * 是否已进入房间
     */
    public boolean isEnterRoom() {
        // Both flags must hold. For example, after a 6014 exit error both are false. If only
        // loggedIn were cleared, inRoom could stay true, but this still returns false.
        return loggedIn && inRoom;
    }


    /**
     * 根据用户ID列表得到群成员详细资料
     *
     * @param groupId    群ID
     * @param memberList 群成员ID列表
     */
    public void getGroupMembersInfo(final String groupId, List<String> memberList, final LiveCallbacks.GroupMemberListCallback callback) {
        // Unlike the send methods, this one does not check room state. It queries whichever
        // groupId is passed and hands the SDK's member list or error to the callback unchanged.
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId, memberList, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }


            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> members) {
                if (callback != null) {
                    callback.onSuccess(members);
                }
            }
        });

    }


    /**
     * 腾讯云群聊相关回调接口
     */
    // Method bodies the around-advice closures of this service run (state: service first, join
    // point last). Each runs the method its name gives.
    static final String getTag(JoinPoint joinPoint) {
        return TAG;
    }

    /**
     * Returns the shared instance, creating it with the given context on first use.
     */
    static final IMRoomServiceImpl getOrCreateInstance(Context context, JoinPoint joinPoint) {
        return sharedInstance(context);
    }

    static final void clearInstance(JoinPoint joinPoint) {
        destroyInstance();
    }

    /**
     * Runs the full login path, signature request included, not only the HTTP stage.
     */
    static final void fetchUserSig(IMRoomServiceImpl service, String intervieweeId, String token, String aliUserId, LiveCallbacks.ResultCallback callback, JoinPoint joinPoint) {
        service.login(intervieweeId, token, aliUserId, callback);
    }

    /**
     * Both this and loginInternalImpl run loginInternal with the same arguments, skipping the
     * signature request.
     */
    static final void loginImpl(IMRoomServiceImpl service, String aliUserId, String userSig, LiveCallbacks.ResultCallback callback, JoinPoint joinPoint) {
        service.loginInternal(aliUserId, userSig, callback);
    }

    static final void loginInternalImpl(IMRoomServiceImpl service, String aliUserId, String userSig, LiveCallbacks.ResultCallback callback, JoinPoint joinPoint) {
        service.loginInternal(aliUserId, userSig, callback);
    }

    static final void logoutImpl(IMRoomServiceImpl service, LiveCallbacks.PauseCallback callback, JoinPoint joinPoint) {
        service.logout(callback);
    }

    static final void setSelfInfoImpl(IMRoomServiceImpl service, String userName, String userAvatar, LiveCallbacks.StopCallback callback, JoinPoint joinPoint) {
        service.setSelfInfo(userName, userAvatar, callback);
    }

    static final void createGroupImpl(IMRoomServiceImpl service, String roomId, LiveCallbacks.ResumeCallback callback, JoinPoint joinPoint) {
        service.createGroup(roomId, callback);
    }

    static final void enterGroupImpl(IMRoomServiceImpl service, String roomId, LiveCallbacks.StartCallback callback, JoinPoint joinPoint) {
        service.enterGroup(roomId, callback);
    }

    static final void enterGroupInternalImpl(IMRoomServiceImpl service, String roomId, LiveCallbacks.StartCallback callback, JoinPoint joinPoint) {
        service.enterGroupInternal(roomId, callback);
    }

    static final void destroyGroupImpl(IMRoomServiceImpl service, LiveCallbacks.CloseCallback callback, JoinPoint joinPoint) {
        service.destroyGroup(callback);
    }

    static final void exitGroupImpl(IMRoomServiceImpl service, LiveCallbacks.ExitCallback callback, JoinPoint joinPoint) {
        service.exitGroup(callback);
    }

    static final void sendC2CTextMessageImpl(IMRoomServiceImpl service, String userId, String data, LiveCallbacks.KickCallback callback, JoinPoint joinPoint) {
        service.sendC2CTextMessage(userId, data, callback);
    }

    static final void sendC2CCustomMessageImpl(IMRoomServiceImpl service, String userId, String data, LiveCallbacks.JoinCallback callback, JoinPoint joinPoint) {
        service.sendC2CCustomMessage(userId, data, callback);
    }

    static final void sendGroupCustomMessageImpl(IMRoomServiceImpl service, String data, int priority, LiveCallbacks.RoomInfoCallback callback, JoinPoint joinPoint) {
        service.sendGroupCustomMessage(data, priority, callback);
    }

    static final void sendGroupTextMessageImpl(IMRoomServiceImpl service, String message, LiveCallbacks.StringResultCallback callback, JoinPoint joinPoint) {
        service.sendGroupTextMessage(message, callback);
    }

    static final void getGroupMembersInfoImpl(IMRoomServiceImpl service, String groupId, List<String> memberList, LiveCallbacks.GroupMemberListCallback callback, JoinPoint joinPoint) {
        service.getGroupMembersInfo(groupId, memberList, callback);
    }

    /**
     * Reads the delegate field directly, without going through a getter.
     */
    static final RoomServiceDelegateAspect getDelegate(IMRoomServiceImpl service, JoinPoint joinPoint) {
        return service.delegate;
    }

    static final LiveRoomGroupListener getGroupListener(IMRoomServiceImpl service, JoinPoint joinPoint) {
        return service.groupListener;
    }

    static final LiveRoomMessageListener getMsgListener(IMRoomServiceImpl service, JoinPoint joinPoint) {
        return service.msgListener;
    }

    /**
     * Writes the flag onto the given service and returns the value written; the next three helpers
     * do the same for loggedIn, inRoom and roomId.
     */
    static final boolean setSdkInited(IMRoomServiceImpl service, boolean sdkInited, JoinPoint joinPoint) {
        service.sdkInited = sdkInited;
        return sdkInited;
    }

    static final boolean setLoggedIn(IMRoomServiceImpl service, boolean loggedIn, JoinPoint joinPoint) {
        service.loggedIn = loggedIn;
        return loggedIn;
    }

    static final boolean setInRoom(IMRoomServiceImpl service, boolean inRoom, JoinPoint joinPoint) {
        service.inRoom = inRoom;
        return inRoom;
    }

    static final String setRoomId(IMRoomServiceImpl service, String roomId, JoinPoint joinPoint) {
        service.roomId = roomId;
        return roomId;
    }

    /**
     * Inner class, so it reads the outer service's delegate and TAG. It forwards member enter and
     * leave events to the delegate, while dismissal and info changes are only logged.
     */
    class LiveRoomGroupListener extends V2TIMGroupListener {
        /**
         * Static helpers in this class run the matching listener method on the given listener
         * object.
         */
        static final void onMemberEnterImpl(LiveRoomGroupListener listener, String groupID, List<V2TIMGroupMemberInfo> memberList, JoinPoint joinPoint) {
            listener.onMemberEnter(groupID, memberList);
        }

        static final void onMemberLeaveImpl(LiveRoomGroupListener listener, String groupID, V2TIMGroupMemberInfo member, JoinPoint joinPoint) {
            listener.onMemberLeave(groupID, member);
        }

        static final void onGroupDismissedImpl(LiveRoomGroupListener listener, String groupID, V2TIMGroupMemberInfo opUser, JoinPoint joinPoint) {
            listener.onGroupDismissed(groupID, opUser);
        }

        static final void onGroupInfoChangedImpl(LiveRoomGroupListener listener, String groupID, List<V2TIMGroupChangeInfo> changeInfos, JoinPoint joinPoint) {
            listener.onGroupInfoChanged(groupID, changeInfos);
        }

        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            TRTCLogger.d(TAG, "onMemberEnter");
            // Each SDK member becomes a LiveUserInfo holding only user ID and nickname, in the
            // same order. For example, two members joining yield a two-item list sent in one
            // delegate call.
            if (delegate != null) {
                try {
                    List<LiveUserInfo> list = new ArrayList<>();
                    for (V2TIMGroupMemberInfo item : memberList) {
                        LiveUserInfo info = new LiveUserInfo();
                        info.userId = item.getUserID();
                        info.userName = item.getNickName();
                        list.add(info);
                    }
                    delegate.onMemberEnter(groupID, list);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }


        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            TRTCLogger.d(TAG, "onMemberLeave");
            // A single leaving member is converted the same way as on enter and passed to the
            // delegate as one LiveUserInfo, not a list.
            if (delegate != null) {
                try {
                    LiveUserInfo info = new LiveUserInfo();
                    info.userId = member.getUserID();
                    info.userName = member.getNickName();
                    delegate.onMemberLeave(groupID, info);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }


        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            TRTCLogger.d(TAG, "onGroupDismissed");
        }


        @Override
        public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
            TRTCLogger.d(TAG, "onGroupInfoChanged");
        }

    }


    /**
     * 腾讯云消息相关回调接口
     */
    class LiveRoomMessageListener extends V2TIMSimpleMsgListener {
        static final void onRecvC2CTextMessageImpl(LiveRoomMessageListener listener, String msgID, V2TIMUserInfo sender, String text, JoinPoint joinPoint) {
            listener.onRecvC2CTextMessage(msgID, sender, text);
        }

        static final void onRecvC2CCustomMessageImpl(LiveRoomMessageListener listener, String msgID, V2TIMUserInfo sender, byte[] customData, JoinPoint joinPoint) {
            listener.onRecvC2CCustomMessage(msgID, sender, customData);
        }

        static final void onRecvGroupTextMessageImpl(LiveRoomMessageListener listener, String msgID, String groupID, V2TIMGroupMemberInfo sender, String text, JoinPoint joinPoint) {
            listener.onRecvGroupTextMessage(msgID, groupID, sender, text);
        }

        static final void onRecvGroupCustomMessageImpl(LiveRoomMessageListener listener, String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData, JoinPoint joinPoint) {
            listener.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
        }

        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            TRTCLogger.d(TAG, "onRecvC2CTextMessage");
        }


        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            TRTCLogger.d(TAG, "onRecvC2CCustomMessage");
        }


        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            TRTCLogger.d(TAG, "onRecvGroupTextMessage");
            // With no delegate the message is only logged; with one, the sender info is built and
            // the text passed along with the message and group IDs.
            if (delegate != null) {
                try {
                    LiveUserInfo info = new LiveUserInfo();
                    info.userId = sender.getUserID();
                    info.userName = sender.getNickName();
                    delegate.onRecvGroupTextMessage(msgID, groupID, text, info);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }


        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            TRTCLogger.d(TAG, "onRecvGroupCustomMessage");
            if (delegate != null) {
                try {
                    LiveUserInfo info = new LiveUserInfo();
                    info.userId = sender.getUserID();
                    info.userName = sender.getNickName();
                    // The raw custom bytes are wrapped in LiveMessageData; on the sending side,
                    // sendGroupCustomMessage builds that type from a string.
                    LiveMessageData messageData = new LiveMessageData(customData);
                    delegate.onRecvGroupCustomMessage(msgID, groupID, messageData, info);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }

    }

}
