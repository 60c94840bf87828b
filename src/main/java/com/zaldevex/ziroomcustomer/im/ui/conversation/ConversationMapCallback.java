/*
 * Receives the batch user-info lookup and tells the presenter to refresh only when the result is
 * fresh and non-empty; failures are ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

class ConversationMapCallback implements com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback{

  final ConversationModel model;

  ConversationMapCallback(ConversationModel model) {
    this.model = model;
  }

  @Override
  public void onSuccess(Map<String, JSONObject> jsonUidAndUserInfoMap, boolean isFromCache) {
    // Results from the cache, or empty ones, trigger no refresh, so the view redraws only when
    // server data arrives.
    if(!isFromCache && !jsonUidAndUserInfoMap.isEmpty()){
      model.presenter.onFetchUserInfo();
    }
  }


  @Override
  public void onFail(int code, String msg, Throwable e) {

  }
}
