/*
 * Builds request parameters for the online call feature, sends them through AVChatApi, and passes
 * each ServerCallBack result on to the app's ImCallback or ImJsonCallback. getRemote asks for room
 * and token info for a conversation, and upload reports a user's enter or exit event for a room.
 * uploadEnter and uploadExit log a label chosen by a case number, then call upload with no
 * callback. clear posts the user and room to the clear endpoint. The single instance holds no
 * state: the live token and the real user id are read from LiveTokenConstants and UserIdGetManager
 * at each call.
 */
package com.zaldevex.rentavkit.chat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.rentavkit.constants.LiveTokenConstants;
import com.zaldevex.rentavkit.state.UserIdGetManager;
import com.zaldevex.rentavkit.utils.DebugLog2;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;

/**
 * <p>Description:在线电话 </p>
 */
public class PhoneChatRepository {


    /**
     * USERTYPE_CLIENT, USERTYPE_KEEPER and SOURCE take these values once, at class initialization,
     * so assigning a new value to VALUE_ZERO or VALUE_ONE later does not change them.
     */
    public static String VALUE_ZERO = "0";
    public static String VALUE_ONE = "1";
    /**
     * userType values of the upload request: the client sends VALUE_ZERO, the keeper VALUE_ONE.
     * SOURCE is this app's own side, the keeper.
     * Not given by the tree: which of "0"/"1" stands for client or keeper is made up.
     */
    public static String USERTYPE_CLIENT = VALUE_ZERO;
    public static String USERTYPE_KEEPER = VALUE_ONE;
    public static String SOURCE = USERTYPE_KEEPER;
    /**
     * upload compares eventType to these two values with equals only to pick a log label; any
     * other value is still sent, with an empty label.
     */
    public static String ENTER_EVENT_TYPE = "103";//进入事件
    public static String EXIT_EVENT_TYPE = "104";//退出事件

    // 创建一个静态内部类和静态的引用，在内部类中实例化自己本身，用来实现对象的唯一
    private static class InstanceHolder {
        /**
         * The JVM initializes InstanceHolder on the first getInstance call, so construction is
         * lazy and runs once even with concurrent callers.
         */
        private static PhoneChatRepository INSTANCE = new PhoneChatRepository();
    }

    /**
     * 获取本类的实例
     */
    public static PhoneChatRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Private, so the holder is the only source of instances; init has an empty body.
     */
    private PhoneChatRepository() {
        init();
    }

    private void init() {

    }


    /**
     * callback and conversationId are used without null checks, unlike the callback in upload and
     * clear, so both must be non-null. The conversation id is sent as friendUserId.
     */
    public void getRemote(String userId, Conversation2 conversationId, final ImCallback callback) {
        ServerCallBack<RoomTokenInfo> serverCallBack = new ServerCallBack<RoomTokenInfo>(new GateWayResponseParser<>(RoomTokenInfo.class)) {
            @Override
            public void onSuccess(int statusCode, RoomTokenInfo headers) {
                // The parent handling runs first; the parameter named headers holds the parsed
                // RoomTokenInfo body, not HTTP headers.
                super.onSuccess(statusCode, headers);
                //成功回调
                callback.onSuccess(headers);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Every failure reaches the caller with the fixed code -1 and an empty message;
                // only the throwable carries the cause.
                super.onFailure(throwable);
                //失败的回调
                callback.onFail(-1, "", throwable);
            }
        };
        final JSONObject params = new JSONObject();
        params.put("userId", userId);//用户UID
        params.put("roleType", conversationId.getMsgSenderType());
        params.put("friendUserId", conversationId.getConversationId());
        params.put("friendUserRoleType", conversationId.getToUserRoleType());
        params.put("businessLineCode", conversationId.getZaldevexFlag());
        params.put("sceneCode", conversationId.getScene());
        AVChatApi.getAVChatInfo(params, serverCallBack);

    }

    /**
     * callback may be null; uploadEnter and uploadExit pass null, so for them only the parent
     * ServerCallBack handling runs.
     */
    public void upload(String userId, String roomId, String userType, String eventType, final ImJsonCallback callback) {
        ServerCallBack<JSONObject> serverCallBack = new ServerCallBack<JSONObject>(new GateWayResponseParser<>(JSONObject.class)) {
            @Override
            public void onSuccess(int statusCode, JSONObject headers) {
                super.onSuccess(statusCode, headers);
                //成功回调
                if (callback != null) {
                    callback.onSuccess(headers);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                //失败的回调
                if (callback != null) {
                    callback.onFail(-1, "", throwable);
                }
            }
        };
        final JSONObject params = new JSONObject();
        params.put("token", LiveTokenConstants.INSTANCE.getLIVE_TOKEN());
        params.put("userId", UserIdGetManager.INSTANCE.getRealUserId(userId));//用户/管家 ID
        params.put("roomId", roomId);
        params.put("userType", userType);//用户类型
        params.put("eventType", eventType);//事件类型
        String msg = "";
        // msg only labels the log line. For example, "103" logs the enter label, while "105" logs
        // an empty label but is still sent when roomId is set.
        if (ENTER_EVENT_TYPE.equals(eventType)) {
            msg = "进入事件";
        } else if (EXIT_EVENT_TYPE.equals(eventType)) {
            msg = "退出事件";
        }
        DebugLog2.error("debug_PhoneChatRepository: upload" + "==>上传信息：" + msg + " >>> userId = " + userId + ", roomId = " + roomId + ", userType = " + userType + ", eventType = " + eventType);
        // A null or empty roomId skips the request: the log line above is still written, but
        // neither callback method is ever invoked.
        if (!TextUtils.isEmpty(roomId)) {
            AVChatApi.uploadInfo(params, serverCallBack);
        }
    }


    /**
     * type only selects the log text, and values outside 1 to 13 log an empty msg. Every type
     * sends the same request: upload with EXIT_EVENT_TYPE and a null callback.
     */
    public void uploadExit(String userId, String roomId, String userType, final int type) {
        String msg = "";
        if (type == 1) {
            msg = "1.客户端-呼叫中-主动取消";
        } else if (type == 2) {
            msg = "2.客户端-呼叫中-管家拒接";
        } else if (type == 3) {
            msg = "3.客户端-通话中-主动结束通话";
        } else if (type == 4) {
            msg = "4.客户端-通话中-被动结束通话（管家正常挂断结束通话）";
        } else if (type == 5) {
            msg = "5.客户端-获取roomId接口失败";
        } else if (type == 6) {
            msg = "6.客户端-呼叫中-超时";
        } else if (type == 7) {
            msg = "7.ZO-通话中-正常结束通话";
        } else if (type == 8) {
            msg = "8.ZO-通话中-被动结束通话（客户端正常挂断结束通话）";
        } else if (type == 9) {
            msg = "9.ZO-呼叫中-用户主动取消通话";
        } else if (type == 10) {
            msg = "10.游客（客户端）-退出直播间上报";
        } else if (type == 11) {
            msg = "11.游客（客户）-退出直播间上报";
        } else if (type == 12) {
            msg = "12.游客（ZO）-退出直播间上报";
        } else if (type == 13) {
            msg = "13.ZO-呼叫中-管家拒接";
        }
        DebugLog2.error("debug_PhoneChatRepository:: uploadExit" + "==>msg === " + msg);
        upload(userId, roomId, userType, EXIT_EVENT_TYPE, null);
    }

    /**
     * type 1 to 3 picks the log text, and any other value logs an empty msg. Every call goes on to
     * upload with ENTER_EVENT_TYPE and a null callback.
     */
    public void uploadEnter(String userId, String roomId, String userType, final int type) {
        String msg = "";
        if (type == 1) {
            msg = "客户发起者，上报进入事件";
        } else if (type == 2) {
            msg = "客户游客端，上报进入事件";
        } else if (type == 3) {
            msg = "管家，上报进入事件";
        }
        DebugLog2.error("debug_PhoneChatRepository: uploadEnter" + "==>msg === " + msg);
        upload(userId, roomId, userType, ENTER_EVENT_TYPE, null);
    }


    /**
     * Sends the token, the real user id and roomId. There is no empty-roomId check here, so the
     * request goes out even when roomId is null or empty.
     */
    public void clear(String userId, String roomId, final ImJsonCallback callback) {
        ServerCallBack<JSONObject> serverCallBack = new ServerCallBack<JSONObject>(new GateWayResponseParser<>(JSONObject.class)) {
            @Override
            public void onSuccess(int statusCode, JSONObject headers) {
                super.onSuccess(statusCode, headers);
                //成功回调
                if (callback != null) {
                    callback.onSuccess(headers);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                //失败的回调
                if (callback != null) {
                    callback.onFail(-1, "", throwable);
                }
            }
        };
        final JSONObject params = new JSONObject();
        params.put("token", LiveTokenConstants.INSTANCE.getLIVE_TOKEN());
        params.put("userId", UserIdGetManager.INSTANCE.getRealUserId(userId));
        params.put("roomId", roomId);
        {
            String msg = "清除信息：";
            DebugLog2.error("debug_PhoneChatRepository: clear" + "==>" + msg + " >>> userId = " + userId + ", roomId = " + roomId);
        }
        AVChatApi.clearInfo(params, serverCallBack);
    }


}
