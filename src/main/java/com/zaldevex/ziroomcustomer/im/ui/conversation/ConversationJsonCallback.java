/*
 * Handles the reply to a session update: it forwards the raw JSON to the presenter, then stores
 * the reply's "sessionInfo" object and last-read time on the conversation and persists them.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

class ConversationJsonCallback implements GenericResultCallback<JSONObject>{

  final ConversationModel model;

  ConversationJsonCallback(ConversationModel model) {
    this.model = model;
  }

  @Override
  public void onSuccess(JSONObject jsonObject) {
    model.presenter.onUpdateSession(jsonObject);
    JSONObject extJSONObject = jsonObject.getJSONObject("sessionInfo");
    // A missing "sessionInfo" becomes an empty object, so the business ext is never null and
    // lastReadTime below reads as 0.
    if(extJSONObject == null){
      extJSONObject = new JSONObject();
    }
    model.conversation.setBusinessExt(extJSONObject);
    long lastReadTime = extJSONObject.getLongValue("lastReadTime");
    model.conversation.setLastReadTime(lastReadTime);
    IMConversationServer.updateInfo(model.conversation);
  }

  @Override
  public void onFail(int code, String msg, Throwable e) {
    e.printStackTrace();
  }
}
