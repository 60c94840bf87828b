/*
 * Declares, with no behavior of its own, the contract a conversation screen fills. It hands out
 * its Conversation2, an ExtMessageAdapter, a ChatPanelCallback, a ToolBarClickListener and a list
 * of switch panel codes. It receives calls carrying a view and focus flag, an IMMessage, and a
 * JSONObject.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.ArrayList;
import java.util.List;

public abstract interface ConversationView
{
  public abstract void afterFirstLoadMessage();

  public abstract ConversationActivity.ConversationActivityStateHelper createViewGroup_2019();

  /**
   * The three template methods share one shape: each takes a list of
   * ConversationTemplateUIContentTool and returns an ArrayList of the same type.
   */
  public abstract ArrayList<ConversationTemplateUIContentTool> getBottomTemplate(List<ConversationTemplateUIContentTool> paramList);

  public abstract ArrayList<ConversationTemplateUIContentTool> getCenterTemplate(List<ConversationTemplateUIContentTool> paramList);

  public abstract Conversation2 getConversation();

  public abstract ExtMessageAdapter getExtMessageAdapter();

  public abstract ChatPanelCallback getIChatEventListener();

  public abstract ToolBarClickListener getIToolBarClickListener();

  public abstract ArrayList<String> getSwitchPanelCode();

  public abstract ArrayList<ConversationTemplateUIContentTool> getTopTemplate(List<ConversationTemplateUIContentTool> paramList);

  public abstract void initTheme();

  public abstract boolean isShowAck();

  public abstract void onInputEditTextFocusChange(View paramView, boolean paramBoolean);

  public abstract boolean onPreSendMsg(IMMessage paramIMMessage);

  public abstract void onUpdateSession(JSONObject paramJSONObject);
}
