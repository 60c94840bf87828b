/*
 * Fetches IM profile data for the current user or for both sides of a conversation through
 * IM.batchGetImUserInfo. The result map is keyed "userId,role", and the loader matches its own key
 * to pick entries. Results are delivered asynchronously to a callback. Because callback and
 * conversation are stored on the instance per request, each request uses a fresh loader from
 * getInstance.
 */
package com.zaldevex.rentavkit.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.rentavkit.bean.ImUserInfo;
import com.zaldevex.rentavkit.state.UserIdGetManager;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserInfoLoader {
    private UserInfoCallback infoCallback;
    private UserInfoMapCallback mapCallback;

    public interface UserInfoCallback {
        void result(boolean isCache, ImUserInfo imUserInfo);
    }

    /***
     * 会话中获取用户信息
     */
    public interface UserInfoMapCallback {
        void result(Map<String, UserInfo> map);
    }



    /**
     * Returns a new loader every time, so concurrent requests do not share callback or
     * conversation fields.
     */
    public static UserInfoLoader getInstance() {
        return new UserInfoLoader();
    }

    private Conversation2 conversation;

    /**
     * Mutates the caller's conversation in place. The conversation id is rewritten with its own
     * value, so it is unchanged.
     */
    public void requestZryClient2KeeperInfo(Conversation2 conversation, UserInfoMapCallback callback) {
        conversation.setToUserRoleType("ROLE_ZRYU_KEEPER");
        conversation.setConversationId(conversation.getConversationId());
        conversation.setMsgSenderType("ROLE_CLIENT");
        requestUserInfo(conversation, callback);
    }

    public void requestZryKeeper2KeeperInfo(Conversation2 conversation, UserInfoMapCallback callback) {
        conversation.setToUserRoleType("ROLE_ZRYU_KEEPER");
        conversation.setConversationId(conversation.getConversationId());
        conversation.setMsgSenderType("ROLE_ZRYU_KEEPER");
        requestUserInfo(conversation, callback);
    }

    /**
     * An empty id returns without ever invoking the callback.
     */
    public void requestMyInfo(String userId, UserInfoCallback callback) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        String userRole = "ROLE_ZRYU_KEEPER";
        String friendRole = "ROLE_CLIENT";
        // The prefix decides the role, and the friend role ends up equal to it. "CLIENT_x" gives
        // ROLE_CLIENT for both, and any other id gives ROLE_ZRYU_KEEPER for both.
        boolean isClient = userId.startsWith("CLIENT_")
                || userId.startsWith("VISITORCLIENT_");
        if (isClient) {
            userRole = "ROLE_CLIENT";
        } else {
            friendRole = "ROLE_ZRYU_KEEPER";
        }

        String realUserId = UserIdGetManager.INSTANCE.getRealUserId(userId);
        // Example: real id "42" as a client gives the key "42,ROLE_CLIENT", the only entry
        // accepted below.
        final String putMapKey = realUserId + "," + userRole;

        this.infoCallback = callback;
        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(friendRole);
        friendRoleInfo.setFriendUserId(realUserId);
        List<FriendRoleInfo> list = new ArrayList<FriendRoleInfo>();
        list.add(friendRoleInfo);
        IM.getInstance().batchGetImUserInfo(realUserId, userRole, list, new ConversationMapCallback() {
            @Override
            public void onFail(int code, String message, Throwable t) {
                // Failure reports isCache true with null info.
                callback.result(true, null);
            }

            @Override
            public void onSuccess(Map<String, JSONObject> map, boolean isCache) {
                DebugLog2.e("debug_UserInfoLoaderCopy: onSuccess==> 是否缓存？ = " + isCache + ", map === " + map);
                ImUserInfo userInfo = null;
                if (map != null && !map.isEmpty()) {
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        if (putMapKey.equals(key)) {
                            userInfo = JSON.parseObject(map.get(key).toJSONString(), ImUserInfo.class);
                            break;
                        }
                    }
                    // A non-empty map without the matching key still calls back, with null info
                    // and the real isCache flag.
                    callback.result(isCache, userInfo);
                    return;
                }
                callback.result(isCache, null);
            }
        });
    }

    public void requestUserInfo(Conversation2 conversation, UserInfoMapCallback callback) {

        DebugLog2.e("debug_UserInfoLoaderCopy: requestUserInfo==>, getZaldevexFlag:" + conversation.getZaldevexFlag()
                + ", getConversationId=" + conversation.getConversationId()
                + ",getMsgSenderType=" + conversation.getMsgSenderType()
                + ", getToUserRoleType =" + conversation.getToUserRoleType()
                + ", getCurrentSenderRole=" + conversation.getCurrentSenderRole());
        this.mapCallback = callback;
        this.conversation = conversation;
        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(conversation.getToUserRoleType());
        friendRoleInfo.setFriendUserId(conversation.getConversationId());
        List<FriendRoleInfo> list = new ArrayList<FriendRoleInfo>();
        list.add(friendRoleInfo);
        IM.getInstance().batchGetImUserInfo(IM.getInstance().getAccount(), conversation.getMsgSenderType(), list, new ConversationMapCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> map, boolean isCache) {

                // An empty result returns silently, so the callback is not invoked.
                if (map.size() == 0) {
                    return;
                }

                dispatchUserInfo(map);

            }

            @Override
            public void onFail(int code, String message, Throwable t) {
                callback.result(null);
            }
        });
    }

    private void dispatchUserInfo(Map<String, JSONObject> map) {
        // The entry under "conversationId,toRole" is the other party. Every other entry is stored
        // as "self", so with several such entries the last one iterated wins.
        final String putMapKey = conversation.getConversationId() + "," + conversation.getToUserRoleType();
        if (map == null) {
            mapCallback.result(null);
        }
        Set<String> keys = map.keySet();
        DebugLog2.e("debug_UserInfoLoaderCopy: getUserInfo==>" + "map >>> " + map.size());
        Map<String, UserInfo> userInfos = new HashMap<>();
        for (String key : keys) {
            if (putMapKey.equals(key)) {// 对方
                UserInfo userInfo = JSON.parseObject(map.get(key).toJSONString(), UserInfo.class);
                userInfos.put("other", userInfo);
            } else {//自己

                UserInfo userInfo = JSON.parseObject(map.get(key).toJSONString(), UserInfo.class);
                userInfos.put("self", userInfo);
            }
        }
        mapCallback.result(userInfos);
    }
}
