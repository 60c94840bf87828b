/*
 * Callback for a user-info lookup whose results are flagged as cached or not. It shows the toast
 * for the message's sender at most once. It uses the sender's entry whenever one is present, and
 * otherwise falls back to a toast with no user once a non-cached result lacks it.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;

import java.util.Map;

class IMToast$2 implements ConversationMapCallback {
    /**
     * Becomes true once a toast has been shown, and every later result is then ignored.
     */
    boolean state;
    final IMToast imToast;
    final IMMessage message;
    final boolean showDialogAtRepairCon;

    IMToast$2(IMToast imToast, IMMessage message, boolean showDialogAtRepairCon) {
        this.imToast = imToast;
        this.message = message;
        this.showDialogAtRepairCon = showDialogAtRepairCon;
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
    }

    @Override
    public void onSuccess(Map<String, JSONObject> userInfoMap, boolean isCache) {
        String key = UserInfoRepository.getKey(this.message.getFrom(), this.message.getMsgSenderType());
        if (!this.state) {
            if (userInfoMap != null && userInfoMap.containsKey(key)) {
                UserInfo userInfo = JSON.parseObject(userInfoMap.get(key).toJSONString(), UserInfo.class);
                this.imToast.showToastWithUser(userInfo, this.message, this.showDialogAtRepairCon);
                this.state = true;
            } else if (!isCache) {
                this.imToast.showToastWithUser(null, this.message);
                this.state = true;
            }
        }
    }
}
