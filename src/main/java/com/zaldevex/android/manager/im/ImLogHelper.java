/*
 * Receives the batch user-info lookup for an incoming call and fills the overlay's avatar and
 * name. The returned map is split into the caller's own entry and the conversation partner, and
 * only the "self" entry reaches the views held by the owner.
 */
package com.zaldevex.android.manager.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.bean.UserInfo;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class ImLogHelper implements ConversationMapCallback {

    final IMMessage imMessage;
    final RentImVideoCallGlobalUtils owner;
    ImLogHelper(RentImVideoCallGlobalUtils owner, IMMessage imMessage) {
        this.owner = owner;
        this.imMessage = imMessage;
    }

    @Override
    public void onSuccess(Map<String, JSONObject> map, boolean b) {
        if (map.size() == 0) {
            return;
        }
        // Keys are matched as conversationId,toUserRoleType; for example, conversation "c1" with
        // role "2" looks for the key "c1,2".
        String key = imMessage.getConversationId() + "," + imMessage.getToUserRoleType();
        Map<String, UserInfo> friendsMap = getFriendsMap(key, map);
        UserInfo selfInfo = friendsMap.get("self");
        // If no key differs from the match key there is nothing to show, so the name set earlier
        // stays.
        if (selfInfo == null) {
            return;
        }
        owner.avatarView.setImageUri(selfInfo.getHeadUrl()).display();
        owner.nameView.setText(selfInfo.getName());
    }

    @Override
    public void onFail(int i, String s, Throwable throwable) {
    }

    //region 辅助方法
    private Map<String, UserInfo> getFriendsMap(String key, Map<String, JSONObject> map) {
        // The matching key goes to "other", and every other key overwrites "self", so when there
        // are several non-matching entries the last one iterated wins.
        Map<String, UserInfo> userInfoMap = new HashMap<>();
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String userKey = iterator.next();
            if (key.equals(userKey)) {
                userInfoMap.put("other", JSON.parseObject(map.get(userKey).toJSONString(), UserInfo.class));
            } else {
                userInfoMap.put("self", JSON.parseObject(map.get(userKey).toJSONString(), UserInfo.class));
            }
        }
        return userInfoMap;
    }
    //endregion
}
