package com.zaldevex.arch.lvb.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The live room's IM channel (Tencent IM, V2TIM): logs in, creates, joins, leaves and dismisses the
 * room's group, and sends and receives the room's messages. Every message travels as a custom
 * message holding a JSON object {"cmd": ..., "data": ...}; a room text message is cmd
 * CMD_TEXT with data {nickName, headPic, text}. Results and events reach the caller on the main
 * thread.
 */
public class IMMessageMgr {
    private static final String TAG = "IMMessageMgr";
    /** cmd of a room text message. */
    public static final String CMD_TEXT = "CustomTextMsg";
    /** cmd telling the room that its pusher list changed. */
    public static final String CMD_PUSHER_CHANGE = "notifyPusherChange";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IMMessageListener mMessageListener;
    private String mSelfUserID;
    private String mGroupID;
    private boolean mLoginSuccess;
    private final V2TIMSDKListener mSDKListener = new SDKListener();
    private final V2TIMSimpleMsgListener mMsgListener = new MsgListener();
    private final V2TIMGroupListener mGroupListener = new GroupListener();

    /** Result of an IM operation. */
    public interface Callback {
        void onError(int code, String errInfo);

        void onSuccess(Object... args);
    }

    /** Events of the room's IM channel. */
    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onPusherChanged();

        void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message);

        void onGroupCustomMessage(String groupID, String senderID, String message);

        void onC2CCustomMessage(String senderID, String cmd, String message);

        void onGroupDestroyed(String groupID);

        void onDebugLog(String log);

        void onGroupMemberEnter(String groupID, ArrayList<V2TIMGroupMemberInfo> users);

        void onGroupMemberExit(String groupID, ArrayList<V2TIMGroupMemberInfo> users);

        void onForceOffline();
    }

    public IMMessageMgr(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setIMMessageListener(IMMessageListener listener) {
        mMessageListener = listener;
    }

    /** Starts the IM SDK with appID and logs userID in. */
    public void initialize(String userID, String userSig, int appID, Callback callback) {
        if (userID == null || userSig == null) {
            fail(callback, -1, "参数错误");
            return;
        }
        mSelfUserID = userID;
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.initSDK(mContext, appID, new V2TIMSDKConfig(), mSDKListener);
        manager.addSimpleMsgListener(mMsgListener);
        manager.setGroupListener(mGroupListener);
        debugLog("[IM] login " + userID);
        manager.login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                fail(callback, code, desc);
            }

            @Override
            public void onSuccess() {
                mLoginSuccess = true;
                succeed(callback);
            }
        });
    }

    /** Logs out and stops the SDK; no more events reach the listener. */
    public void unInitialize() {
        V2TIMManager manager = V2TIMManager.getInstance();
        manager.removeSimpleMsgListener(mMsgListener);
        manager.setGroupListener(null);
        if (mLoginSuccess) {
            manager.logout(null);
            mLoginSuccess = false;
        }
        manager.unInitSDK();
        mMessageListener = null;
    }

    public void setSelfProfile(String nickname, String faceURL) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        info.setFaceUrl(faceURL);
        V2TIMManager.getInstance().setSelfInfo(info, null);
    }

    /** Creates the group groupId of the given type and enters it; success passes the group id. */
    public void createGroup(String groupId, String groupType, String groupName, Callback callback) {
        V2TIMManager.getInstance().createGroup(groupType, groupId, groupName, new V2TIMValueCallback<String>() {
            @Override
            public void onError(int code, String desc) {
                fail(callback, code, desc);
            }

            @Override
            public void onSuccess(String id) {
                mGroupID = id;
                succeed(callback, id);
            }
        });
    }

    public void jionGroup(String groupId, Callback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                fail(callback, code, desc);
            }

            @Override
            public void onSuccess() {
                mGroupID = groupId;
                succeed(callback);
            }
        });
    }

    public void quitGroup(String groupId, Callback callback) {
        V2TIMManager.getInstance().quitGroup(groupId, groupCleared(groupId, callback));
    }

    public void destroyGroup(String groupId, Callback callback) {
        V2TIMManager.getInstance().dismissGroup(groupId, groupCleared(groupId, callback));
    }

    private V2TIMCallback groupCleared(String groupId, Callback callback) {
        return new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                fail(callback, code, desc);
            }

            @Override
            public void onSuccess() {
                if (groupId != null && groupId.equals(mGroupID)) {
                    mGroupID = null;
                }
                succeed(callback);
            }
        };
    }

    /** Sends a text message with the sender's name and picture to the current group. */
    public void sendGroupTextMessage(String userName, String headPic, String text, Callback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("nickName", userName).put("headPic", headPic).put("text", text);
        } catch (JSONException e) {
            fail(callback, -1, e.getMessage());
            return;
        }
        sendGroupCustomMessage(pack(CMD_TEXT, data), callback);
    }

    /** Sends a custom JSON message ({"cmd", "data"}) to the current group. */
    public void sendGroupCustomMessage(String message, Callback callback) {
        if (mGroupID == null) {
            fail(callback, -1, "未加入群");
            return;
        }
        V2TIMManager.getInstance().sendGroupCustomMessage(message.getBytes(StandardCharsets.UTF_8), mGroupID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, sent(callback));
    }

    /** Sends a custom JSON message ({"cmd", "data"}) to one user. */
    public void sendC2CCustomMessage(String toUserID, String message, Callback callback) {
        V2TIMManager.getInstance().sendC2CCustomMessage(message.getBytes(StandardCharsets.UTF_8), toUserID, sent(callback));
    }

    private V2TIMValueCallback<V2TIMMessage> sent(Callback callback) {
        return new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                fail(callback, code, desc);
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                succeed(callback);
            }
        };
    }

    /** The JSON text {"cmd": cmd, "data": data}. */
    public static String pack(String cmd, Object data) {
        try {
            return new JSONObject().put("cmd", cmd).put("data", data).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private void fail(Callback callback, int code, String desc) {
        debugLog("[IM] error " + code + ":" + desc);
        if (callback != null) {
            mHandler.post(() -> callback.onError(code, desc));
        }
    }

    private void succeed(Callback callback, Object... args) {
        if (callback != null) {
            mHandler.post(() -> callback.onSuccess(args));
        }
    }

    private void debugLog(String log) {
        IMMessageListener listener = mMessageListener;
        if (listener != null) {
            mHandler.post(() -> listener.onDebugLog(log));
        }
    }

    private void post(ListenerCall call) {
        mHandler.post(() -> {
            IMMessageListener listener = mMessageListener;
            if (listener != null) {
                call.on(listener);
            }
        });
    }

    private interface ListenerCall {
        void on(IMMessageListener listener);
    }

    private class SDKListener extends V2TIMSDKListener {
        @Override
        public void onConnectSuccess() {
            post(IMMessageListener::onConnected);
        }

        @Override
        public void onConnectFailed(int code, String error) {
            post(IMMessageListener::onDisconnected);
        }

        @Override
        public void onKickedOffline() {
            post(IMMessageListener::onForceOffline);
        }
    }

    private class MsgListener extends V2TIMSimpleMsgListener {
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            JSONObject object = parse(customData);
            if (object == null) {
                return;
            }
            String cmd = object.optString("cmd");
            String data = object.optString("data");
            String senderID = sender == null ? "" : sender.getUserID();
            post(l -> l.onC2CCustomMessage(senderID, cmd, data));
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            JSONObject object = parse(customData);
            if (object == null) {
                return;
            }
            String cmd = object.optString("cmd");
            String senderID = sender == null ? "" : sender.getUserID();
            if (CMD_TEXT.equals(cmd)) {
                JSONObject data = object.optJSONObject("data");
                String name = data == null ? "" : data.optString("nickName");
                String pic = data == null ? "" : data.optString("headPic");
                String text = data == null ? "" : data.optString("text");
                post(l -> l.onGroupTextMessage(groupID, senderID, name, pic, text));
            } else if (CMD_PUSHER_CHANGE.equals(cmd)) {
                post(IMMessageListener::onPusherChanged);
            } else {
                String message = new String(customData, StandardCharsets.UTF_8);
                post(l -> l.onGroupCustomMessage(groupID, senderID, message));
            }
        }

        private JSONObject parse(byte[] customData) {
            try {
                return new JSONObject(new String(customData, StandardCharsets.UTF_8));
            } catch (JSONException | NullPointerException e) {
                debugLog("[IM] 无法解析的消息");
                return null;
            }
        }
    }

    private class GroupListener extends V2TIMGroupListener {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            ArrayList<V2TIMGroupMemberInfo> users = new ArrayList<>(memberList);
            post(l -> l.onGroupMemberEnter(groupID, users));
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            ArrayList<V2TIMGroupMemberInfo> users = new ArrayList<>();
            users.add(member);
            post(l -> l.onGroupMemberExit(groupID, users));
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            post(l -> l.onGroupDestroyed(groupID));
        }
    }
}
