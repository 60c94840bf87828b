/*
 * Fetches IM profile data for the local user and the conversation's peer in one batch request and
 * hands it back as a map with the keys self and other. getInstance returns a fresh object each
 * time, so the callback and conversation fields set by requestUserInfo belong to a single request.
 */
package com.zaldevex.avuikit.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoRequester {
    private ResultCallback callback;
    private Conversation2 conversation;


    public static UserInfoRequester getInstance() {
        return new UserInfoRequester();
    }

    /**
     * 获取用户信息
     *
     * @param callback 回调
     */
    public void requestUserInfo(Conversation2 conversation, ResultCallback callback) {
        this.callback = callback;
        this.conversation = conversation;
        // Asks for one friend: the peer's id is the conversation id and its role is the
        // conversation's recipient role. The local side uses the current IM account and the
        // conversation's sender role.
        List<FriendRoleInfo> friendRoleInfoList = new ArrayList<>();
        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(conversation
                .getToUserRoleType());
        friendRoleInfo.setFriendUserId(conversation
                .getConversationId());
        friendRoleInfoList.add(friendRoleInfo);

        IM client = IM.getInstance();
        client.batchGetImUserInfo(
                client.getAccount(),
                conversation.getMsgSenderType(),
                friendRoleInfoList, new ConversationMapCallback() {
                    @Override
                    public void onSuccess(Map<String, JSONObject> ret, boolean hasNextPage) {
                        handleUserInfo(ret);
                    }

                    @Override
                    public void onFail(int i, String errMsg, Throwable e) {
                        // Failure reports null to the callback, the same as a null result map.
                        callback.result(null);
                    }
                });
    }

    private void handleUserInfo(Map<String, JSONObject> ret) {

        // Result keys are id and role joined by a comma; for example, conversation id u7 with role
        // 2 gives u7,2.
        String friendKey = this.conversation.getConversationId() + "," + this.conversation.getToUserRoleType();

        if (ret == null) {
            callback.result(null);
            return;
        }

        Map<String, UserInfo> userInfoMap = new HashMap<>();
        for (String key : ret.keySet()) {

            // The entry matching the peer key becomes other; every other entry is stored as self,
            // so with several non-matching entries the last one iterated wins.
            if (friendKey.equals(key)) {
                UserInfo userInfo = JSON.parseObject(ret.get(key).toJSONString(), UserInfo.class);
                userInfoMap.put("other", userInfo);
            } else {
                UserInfo userInfo = JSON.parseObject(ret.get(key).toJSONString(), UserInfo.class);
                userInfoMap.put("self", userInfo);
            }

        }
        callback.result(userInfoMap);
    }


    public interface ResultCallback {

        void result(Map<String, UserInfo> userInfo);
    }
}
