/*
 * Wraps the Tencent IM SDK for one live-room group as a process-wide singleton. init installs a
 * user config whose listeners only log, and registers the shared MessageDispatcher to receive
 * incoming messages. loginAndJoinGroup logs in as "uid|nickname", joins the group stored by
 * setGroupId, opens its conversation, sends a welcome system message and sets the profile
 * nickname, so setGroupId has to come first. Outgoing text and system messages are also pushed
 * into the dispatcher for local display. While subscribers exist, a main-thread task polls the
 * group's member count every five seconds, and logout cancels that task and clears the dispatcher
 * and group id.
 */
package com.calbero.live.base.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.calbero.api.LiveGatewayApi;
import com.calbero.live.base.im.base.face.FaceLoader;
import com.calbero.model.IMMsg;
import com.calbero.model.MsgRecordBean;
import com.calbero.utils.UserSigUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TimSdkHelper {
    //********************************************************************
    //私有变量
    //********************************************************************

    private String groupId; //直播间ID
    /**
     * Returned unchanged by getToken; nothing in this class assigns it.
     */
    private static String token = "YOUR_IM_TOKEN"; //token

    /**
     * Shared scratch buffer for getImId, sendWelcomeMessage and sendSystemMessage. Each one resets
     * it with setLength(0) and calls toString before any other user runs. sendWelcomeMessage
     * already holds its string when sendSystemMessage clears the buffer again.
     */
    private final StringBuilder builder = new StringBuilder();

    /**
     * 群成员数订阅者
     */
    private List<OnlineMemberListener> memberListeners = new ArrayList<>();

    /**
     * The member-count poller runs on this main-looper handler, so listeners are called on the UI
     * thread. logout removes everything posted to it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static, so the same dispatcher outlives logout. logout empties it with clearAll but does not
     * replace it.
     */
    public static final MessageDispatcher messageCenter = new MessageDispatcher();

    /**
     * Reused on every poll to hold the single group id passed to getGroupInfo.
     */
    private final ArrayList<String> groupIdList = new ArrayList<>(2);

    /**
     * 群成员数轮询任务
     */
    private final Runnable memberCountPoller = new Runnable() {
        @Override
        public void run() {
            // Refilled on each run so a group id changed through setGroupId is picked up on the
            // next poll.
            groupIdList.clear();
            groupIdList.add(getGroupId());

            // Rescheduling before the early return keeps the loop alive with no listeners. Only
            // unsubscribeGroupMember or logout actually stop it.
            if (memberListeners.size() == 0) {
                // 无监听器便跳过拉取、并继续轮询
                mainHandler.postDelayed(memberCountPoller, 1000 * 5);
                return;
            }

            TIMGroupManager.getInstance().getGroupInfo(groupIdList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int code, String desc) {
                    // A failed fetch still schedules the next poll, so one error does not end
                    // polling.
                    mainHandler.postDelayed(memberCountPoller, 1000 * 5);
                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    // The next poll is scheduled before the listeners run, so it is already queued
                    // even if a listener throws.
                    mainHandler.postDelayed(memberCountPoller, 1000 * 5);
                    long number = 0;
                    // Only one id is requested, so only the first result is read. A null or empty
                    // result reports 0 members.
                    if (timGroupDetailInfoResults != null && timGroupDetailInfoResults.size() > 0) {
                        number = timGroupDetailInfoResults.get(0).getMemberNum();
                    }

                    for (OnlineMemberListener listener : memberListeners) {
                        listener.setOnlineMemberNum(number);
                    }
                }
            });
        }
    };

    /**
     * Holder idiom: the JVM creates the instance lazily and once, when getInstance first touches
     * InstanceHolder.
     */
    private static class InstanceHolder {
        private static TimSdkHelper instance = new TimSdkHelper();
    }

    private TimSdkHelper() {
    }

    /*********************************************************************
     * sdk初始化
     *********************************************************************/
    public static TimSdkHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Builds a TIMUserConfig whose status, connection and refresh listeners only log and whose
     * group-tips listener does nothing. It disables local message storage and read receipts, and
     * binds the config to TIMManager. It then registers messageCenter for incoming messages and
     * loads the emoji face files.
     */
    public void init() {
        // 创建配置对象TIMUserConfig
        TIMUserConfig userConfig = new TIMUserConfig()

                // 设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        // 被踢下线
                        Log.i("TIMSDKHelper", "onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        // 用户签名过期，需要重新登录
                        Log.i("TIMSDKHelper", "onUserSigExpired");
                    }
                })

                // 设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        // 连接上腾讯云
                        Log.i("TIMSDKHelper", "onConnected");
                    }

                    @Override
                    public void onDisconnected(int i, String s) {
                        // 与腾讯云断开连接
                        Log.i("TIMSDKHelper", "onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String s) {
                        // wifi需要验证
                        Log.i("TIMSDKHelper", "onWifiNeedAuth");
                    }
                })

                // 设置群组事件监听器，群通知不做处理
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {
                    }
                })

                // 设置会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Log.i("TIMSDKHelper", "onRefresh");
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        // conversations.size() is read with no null check.
                        Log.i("TIMSDKHelper", "onRefreshConversation, conversation size: " + conversations.size());

                    }
                });

        // 禁用消息存储
        userConfig.disableStorage();

        // 关闭消息已读回执
        userConfig.enableReadReceipt(false);

        // 将用户配置与通讯管理器进行绑定
        TIMManager.getInstance().setUserConfig(userConfig);

        // 接收消息通知
        TIMManager.getInstance().addMessageListener(messageCenter);
        // 加载表情
        FaceLoader.loadFaceFiles();
    }

    /*********************************************************************
     * 登陆与加群逻辑
     *********************************************************************/

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Logs in without joining any group; use loginAndJoinGroup to enter the live room.
     */
    public void login() {
        // The login identifier is getImId's "uid|nickname" string, and the signature is generated
        // locally from it by UserSigUtil.
        final String secret = getImId();
        String sig = UserSigUtil.genTestUserSig(secret);
        // 身份校验
        TIMManager.getInstance().login(secret, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d("TIMSDKHelper", "login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                Log.d("TIMSDKHelper", "login succ");
            }
        });
    }


    /**
     * The groupId field is read inside the success callback, so it must be set by the time login
     * completes. The group join and the nickname update then run as two independent async
     * requests.
     */
    public void loginAndJoinGroup() {
        final String secret = getImId();
        String sig = UserSigUtil.genTestUserSig(secret);
        // 身份校验
        TIMManager.getInstance().login(secret, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d("TIMSDKHelper", "login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                Log.d("TIMSDKHelper", "login succ");
                // 加群
                joinGroup(groupId);
                // 更新昵称
                updateSelfNickName();
            }
        });
    }

    /**
     * Ignores a callback already registered, so repeated calls do not deliver each message twice.
     */
    public void addListener(MessageDispatcher.MessageCallback listener) {
        if (messageCenter.containsCallback(listener)) {
            return;
        }
        messageCenter.addCallback(listener);
    }

    /**
     * 退出后重新进入群
     */
    public void reentrantGroup(MessageDispatcher.MessageCallback listener) {
        // Only re-registers the callback with the dispatcher; it does not apply to join the group
        // again.
        addListener(listener);
    }

    /**
     * 添加群成员数订阅者
     */
    public void subscribeGroupMember(OnlineMemberListener listener) {
        // A null listener is ignored and does not restart polling.
        if (listener == null) {
            return;
        }

        if (!memberListeners.contains(listener)) {
            memberListeners.add(listener);
        }

        // Runs even when the listener was already subscribed, which forces an immediate fetch.
        restartPolling();
    }

    /**
     * 移除群成员数订阅者
     */
    public void unsubscribeGroupMember(OnlineMemberListener listener) {
        // Removing an unknown listener has no effect. Polling stops only when the list becomes
        // empty.
        memberListeners.remove(listener);

        if (memberListeners.size() == 0) {
            mainHandler.removeCallbacks(memberCountPoller);
        }
    }

    private void restartPolling() {
        // Removing first leaves at most one poll chain queued. Two chains would each reschedule
        // themselves and double the request rate.
        mainHandler.removeCallbacks(memberCountPoller);
        mainHandler.post(memberCountPoller);
    }

    public void onNewLikeNum(long newLikeNum) {
        messageCenter.onNewLike(newLikeNum);
    }

    /**
     * 点赞
     */
    public void like() {
        messageCenter.like();
    }

    private void joinGroup(String groupId) {
        // Applies with a fixed reason string. The success path opens the conversation with the
        // groupId field rather than this parameter; the two are equal when called from
        // loginAndJoinGroup.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "some reason", new TIMCallBack() {

            @Override
            public void onError(int i, String s) {
                Log.e("TIMSDKHelper", "applyJoinGroup err code = " + i + ", desc = " + s);
            }

            @Override
            public void onSuccess() {
                Log.i("TIMSDKHelper", "applyJoinGroup success");
                // Must run before sendWelcomeMessage, which sends through getConversation().
                GroupConversationManager.getInstance().openConversation(TimSdkHelper.this.groupId);
                TimSdkHelper.this.sendWelcomeMessage();
            }
        });
    }

    private void sendWelcomeMessage() {
        builder.setLength(0);
        // With nickname "Ann" this yields "欢迎Ann来到直播间", sent as a WELCOME system message.
        builder.append("欢迎").append(getNickName()).append("来到直播间");
        sendSystemWelcomeMessage(builder.toString());
    }

    public void exitGroup(MessageDispatcher.MessageCallback callback) {
        // Only detaches the callback from the dispatcher; the user stays in the SDK group and
        // stays logged in.
        messageCenter.removeCallback(callback);
    }

    private void updateSelfNickName() {
        String nickName = getNickName();
        //更新自己的昵称
        HashMap<String, Object> profileMap = new HashMap<>();
        // "Tag_Profile_IM_Nick" is the SDK's profile field for the nickname.
        profileMap.put("Tag_Profile_IM_Nick", nickName);
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.e("TIMSDKHelper", "modifySelfProfile failed: "
                        + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("TIMSDKHelper", "modifySelfProfile success");
            }
        });

    }

    /**
     * 退出登录
     */
    public void logout() {
        // Cancels the pending member-count poll together with anything else posted to the main
        // handler.
        mainHandler.removeCallbacksAndMessages(null);
        TIMManager.getInstance().removeMessageListener(messageCenter);

        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d("TIMSDKHelper", "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });

        // Runs right after the async logout request is issued, without waiting for its result.
        GroupConversationManager.getInstance().exit();

        messageCenter.clearAll();
        // Later polls or joins see a null group id until setGroupId is called again.
        groupId = null;
    }

    public TIMConversation getConversation() {
        return GroupConversationManager.getInstance().getCurrConversation();
    }

    /**
     * 获取消息历史记录
     */
    public void getHistoryMessage(Context context, String accessToken, String nextAccessMsgId) {
        // The response is parsed into MsgRecordBean by ResponseParser2 with
        // BiweeklyCleanResponseHandler. The ToastCallback superclass gets the first look at each
        // success.
        LiveGatewayApi.getMsgRecord(context, accessToken, nextAccessMsgId,
                new ToastCallback<MsgRecordBean>(new ResponseParser2<>(MsgRecordBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, final MsgRecordBean messageResult) {
                        super.onSuccess(statusCode, messageResult);
                        // A missing or empty page leaves the dispatcher's history untouched.
                        if (messageResult == null || messageResult.getList() == null || messageResult.getList().size() == 0) {
                            return;
                        }
                        final List<MsgRecordBean.Msg> messageResults = messageResult.getList();
                        final List<IMMsg> messageItems = new ArrayList<>(messageResults.size());
                        for (MsgRecordBean.Msg msg : messageResults) {
                            if (msg == null) {
                                continue;
                            }
                            String content = msg.getMsgContent();
                            if (!HousekeeperUtils.isEmpty(content)) {
                                // Content wrapped in braces is treated as a custom message, such
                                // as the JSON that sendSystemMessage produces, and skipped. Empty
                                // content is not skipped and becomes a text message.
                                if (content.startsWith("{") && content.endsWith("}")) {
                                    // 自定义消息
                                    continue;
                                }
                            }
                            String userStr = msg.getFromAccount();
                            // Splits the sender on a literal "|", matching getImId's format.
                            // "A|Ann" gives userName "Ann", while "A" or "A|B|C" gives "", so a
                            // nickname containing "|" loses its name.
                            String[] temps = userStr.split("\\|");
                            String userName = temps.length == 2 ? temps[1] : "";
                            messageItems.add(messageCenter.buildTextMsg(content, userStr, userName));
                        }
                        // The list is reversed from the server's order before being handed to the
                        // dispatcher.
                        Collections.reverse(messageItems);
                        messageCenter.setHistoryMessages(messageItems);
                    }
                });
    }

    /*********************************************************************
     * 消息发送
     *********************************************************************/

    /**
     * 发送文本消息
     */
    public void sendTextMessage(TIMConversation conversation, String content) {
        // The nickname is captured now and used for the local copy of the message once the send
        // succeeds.
        final String nickname = getNickName();
        TIMTextElem text = new TIMTextElem();
        text.setText(content);

        final String textContent = content;

        // 发送消息
        TIMMessage msg = new TIMMessage();
        // A non-zero return means the element was not added, so the message is dropped without
        // sending.
        if (msg.addElement(text) != 0) {
            Log.d("TIMSDKHelper", "addElement failed");
            return;
        }

        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Log.d("TIMSDKHelper", "send message failed. code: " + code + " errmsg: " + desc);
                // 10017: 被禁言
                if (code == 10017) {
                    ToastHelper.showToast("禁言中");
                }
            }

            @Override
            public void onSuccess(final TIMMessage message) {
                Log.e("TIMSDKHelper", "SendMsg ok");
                // The dispatcher gets the sent text only after the server accepts it, so failed
                // sends never appear locally.
                messageCenter.addTextMsg(textContent, nickname);
            }
        });
    }

    /*********************************************************************
     * 系统消息
     *********************************************************************/

    /**
     * 发送欢迎消息
     */
    public void sendSystemWelcomeMessage(String content) {
        sendSystemMessage(IMMsg.SystemViewType.WELCOME, content);
    }

    /**
     * 发送分享消息
     */
    public void sendSystemSharedMessage(String content) {
        sendSystemMessage(IMMsg.SystemViewType.SHARED, content);
    }

    /**
     * Encodes the message as a custom element holding JSON text. The dispatcher is told about it
     * before the network send, so it shows locally even if sending fails.
     */
    private void sendSystemMessage(IMMsg.SystemViewType type, String msg) {
        final TIMConversation conversation = getConversation();
        // 发送消息
        TIMMessage message = new TIMMessage();

        // 转义内容中的反斜杠和引号，保证JSON格式正确
        String escapedMsg = msg == null ? null : msg.replace("\\", "\\\\").replace("\"", "\\\"");

        // 数据格式 {"t":类型,"c":"内容"}
        builder.setLength(0);
        // Type value 1 with msg Ann "x" becomes {"t":1,"c":"Ann \"x\""}. The type value is
        // appended unquoted, and a null msg becomes "c":"null" because StringBuilder appends the
        // literal text null.
        builder.append("{\"t\":").append(type.getValue()).append(",")
                .append("\"c\":").append("\"").append(escapedMsg).append("\"").append("}");

        TIMCustomElem customElem = new TIMCustomElem();
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        customElem.setData(builder.toString().getBytes());
        if (message.addElement(customElem) != 0) {
            Log.d("TIMSDKHelper", "addElement failed");
            return;
        }
        // The dispatcher receives the original unescaped text, not the JSON.
        messageCenter.onSendSystemMessages(type, msg);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                Log.d("TIMSDKHelper", "sendSystemMessage failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess(final TIMMessage message) {
                Log.e("TIMSDKHelper", "sendSystemMessage ok");
            }
        });
    }


    /*****************************************************************
     * 公共方法
     ******************************************************************/

    public void cleanGroupNotification() {
        // Delegates entirely to the dispatcher.
        messageCenter.cleanGroupNotification();
    }

    /**
     * 获取IM 用户名
     * A|张三
     */
    public String getImId() {
        // Rebuilt from preferences on each call, so a nickname change alters the login identifier
        // used on the next login.
        builder.setLength(0);
        builder.append(getUId()).append("|").append(getNickName());
        return builder.toString();
    }

    /**
     * 获取用户ID
     */
    public String getUId() {
        return UserPreferences.getUser_account();
    }

    /**
     * 获取用户昵称
     */
    public String getNickName() {
        return UserPreferences.getAgentName();
    }

    /**
     * 获取直播间ID
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * 获取Token
     */
    public String getToken() {
        return token;
    }

    /**
     * 维护群成员数
     */
    public interface OnlineMemberListener {
        /**
         * Called on the main thread after each successful poll with the member count, or 0 when no
         * group info came back.
         */
        void setOnlineMemberNum(long num);
    }
}
