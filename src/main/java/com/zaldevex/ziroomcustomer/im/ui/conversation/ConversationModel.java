/*
 * Backs one chat screen. It classifies the conversation as private or group, syncs session state,
 * loads pages of history, and builds and sends each outgoing message type, reporting every result
 * to the presenter. init must run first: it sets the chat type and group info that sending and the
 * event filters rely on, and it registers this object for message, status and system events, which
 * onDestroy unregisters. Incoming events arrive as lists or as single messages and are kept only
 * when their ids and role types match this conversation, and private and group chats are matched
 * on different fields.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;
import com.zaldevex.ziroomcustomer.im.chat.MessageListener;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.CommonLanguageListBean;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;

public class ConversationModel implements MessageStatusListener,
    SysMessageListener, MessageListener, ChatSendCallback{

  /**
   * Paging cursor for loadMessage. It holds the id of the first message of the last loaded page,
   * and init resets it to an empty string before any page is loaded.
   */
  private String lastMessageId;

  /**
   * Package-private so that the result callbacks in this package can reach the presenter and the
   * conversation directly.
   */
  ConversationPresenter presenter;
  Conversation2 conversation;
  /**
   * Set in init: any role type other than "ROLE_GROUP" counts as private. The flag selects both
   * the chat type of outgoing messages and the matching rules for incoming events.
   */
  private boolean isPrivateChat;
  private IMMessage.ChatType chatType;
  /**
   * Group found for the current user and this conversation id. When it is non-null, the session is
   * synced by group id and every sent message carries a "groupId" ext.
   */
  private GroupInfo groupInfo;

  public ConversationModel(ConversationPresenter presenter, Conversation2 conversation) {
    this.presenter = presenter;
    this.conversation = conversation;
  }

  public void init(){
    this.lastMessageId = "";
    isPrivateChat = !"ROLE_GROUP".equals(conversation.getToUserRoleType());
    chatType = isPrivateChat ? IMMessage.ChatType.Chat: IMMessage.ChatType.GroupChat;
    // Looked up before updateSession runs, because updateSession chooses which ids to use by
    // whether this value is null.
    groupInfo = GroupRepositoryImpl.instance()
        .getGroupByPlatformId(UserUtils.getUid(), conversation.getConversationId());
    IMListenerServerProxy listenerServer = new IMListenerServerProxy();
    listenerServer.addMessageListener(this);
    listenerServer.addMessageStatusListener(this);
    ChatManager2.getInstance().addSysMessageListener(this);

    // Session sync is asynchronous, and ConversationJsonCallback handles its reply.
    updateSession();
    IMConversationServer.markAllMessagesAsRead(conversation);

    forceFetchUserInfo();
  }

  /**
   * Unregisters the three listeners that init added, then records the session read date.
   */
  public void onDestroy() {
    IMListenerServerProxy listenerServer = new IMListenerServerProxy();
    listenerServer.removeMessageListener(this);
    listenerServer.removeMessageStatusListener(this);
    ChatManager2.getInstance().removeSysMessageListener(this);
    // Passes a null callback, so the result of the read-date update is not observed here.
    IM.getInstance().updateSessionReadDate(IM.getInstance().getAccount(),
        conversation.getMsgSenderType(), conversation.getConversationId(), conversation.getToUserRoleType(),
        null);
  }

  /**
   * Requests user info for the peer alone, as a one-element list built from the conversation id
   * and role type. ConversationMapCallback then decides whether the presenter refreshes.
   */
  private void forceFetchUserInfo() {
    String receiverId = conversation.getConversationId();
    String receiverRole = conversation.getToUserRoleType();

    List<FriendRoleInfo> friendRoleInfos = new ArrayList<>();
    FriendRoleInfo conversationInfo = new FriendRoleInfo();
    conversationInfo.setFriendUserId(receiverId);
    conversationInfo.setFriendRoleType(receiverRole);
    friendRoleInfos.add(conversationInfo);

    ConversationMapCallback receiverCallback = new ConversationMapCallback(this);
    IM.getInstance().batchGetImUserInfo(
        IM.getInstance().getAccount(), conversation.getMsgSenderType(),
        friendRoleInfos, receiverCallback);
  }

  /**
   * 获取常用语数据
   */
  public void getCommonLanguage() {
    // The gateway parser turns the response into a CommonLanguageListBean. A null bean or a null
    // list reports nothing to the presenter, while a failure reports an error.
    ServerCallBack<CommonLanguageListBean> serverCallBack = new ServerCallBack<CommonLanguageListBean>(
        new GateWayResponseParser<>(CommonLanguageListBean.class)) {
      @Override
      public void onSuccess(int code, CommonLanguageListBean commonLanguageListBean) {
        super.onSuccess(code, commonLanguageListBean);
        if (commonLanguageListBean != null && commonLanguageListBean.getList() != null) {
          presenter.onGetCommonLanguage(commonLanguageListBean.getList());
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
        presenter.onGetCommonLanguageErr();
      }
    };

    RequesterAspect.commonLanguageList(IM.getInstance().getAccount(),
        conversation.getZaldevexFlag(), conversation.getScene(), conversation.getMsgSenderType(), serverCallBack);
  }

  /**
   * Group chats sync by the current uid and the group id; every other chat syncs by the IM account
   * and the conversation id.
   */
  private void updateSession(){
    ConversationJsonCallback conversationJsonCallback = new ConversationJsonCallback(this);
    if (groupInfo != null) {
      IM.getInstance().updateSession(UserUtils.getUid(), conversation.getMsgSenderType(),
          groupInfo.getGroupId(), conversation.getToUserRoleType(), conversationJsonCallback);
    } else {
      IM.getInstance().updateSession(IM.getInstance().getAccount(), conversation.getMsgSenderType(),
          conversation.getConversationId(), conversation.getToUserRoleType(), conversationJsonCallback);
    }
  }

  // 接收到新消息，通知更新界面
  @Override
  public void onMessageReceived(List<IMMessage> messages) {
    List<IMMessage> updateMessages = new ArrayList<>();
    for (IMMessage msg : messages) {
      // Private chats match on the message's sender, while group chats match on its receiver,
      // because the group id is the target.
      boolean conversationId;
      // 首先对会话id进行匹配
      if (isPrivateChat) {
        conversationId = msg.getFrom().equals(conversation.getConversationId());
        // 私聊：新消息的toUserRoleType必须匹配会话的msgSenderType
        conversationId = conversationId & msg.getToUserRoleType().equals(conversation.getMsgSenderType());
      } else {
        conversationId = msg.getChatType() == IMMessage.ChatType.GroupChat & msg.getTo().equals(conversation
            .getConversationId());
        // 群聊：新消息的toUserRoleType必须匹配会话的toUserRoleType
        conversationId = conversationId & msg.getToUserRoleType().equals(conversation.getToUserRoleType());
      }
      if (conversationId) {
        updateMessages.add(msg);
        // Each matching message is marked read as it is collected, before exclusion filtering, so
        // messages removed below are marked read as well.
        new IMConversationServer().markMessageAsRead(msg);
      }
    }
    if(updateMessages.isEmpty()){
      return ;
    }

    // The filter removes entries from updateMessages in place and returns that same list. Passing
    // updateMessages to the presenter below therefore passes the filtered messages.
    List<IMMessage> messageList = filterExcludeGroupMessage(updateMessages);
    if(messageList.size()==0){
      return ;
    }

    presenter.onMessageReceived(updateMessages);
  }

  /**
   * 过滤指定人群消息
   */
  private List<IMMessage> filterExcludeGroupMessage(List<IMMessage> messages){
    // A ListIterator lets entries be removed during iteration, and each removed message is also
    // deleted from storage.
    for (ListIterator<IMMessage> msgIterator = messages.listIterator();msgIterator.hasNext();) {
      IMMessage message = msgIterator.next();
      if (message.getChatType() == IMMessage.ChatType.GroupChat && null != message.getExtMap()) {
        // The ext holds a comma-separated id list such as "101,202". If the current account
        // matches one of those ids, the message is dropped.
        String excludeUserIdsStr = (String) message.getExtMap().get("excludeUserIds");
        if(null != excludeUserIdsStr){
          if (loop(excludeUserIdsStr.split(","), IM.getInstance().getAccount())) {
            new MessageServerImpl().deleteMessage(message);
            msgIterator.remove();
          }
        }
      }
    }
    return messages;
  }

  /**
   * 一个简单的字符串集合中匹配某个元素
   */
  public boolean loop(String[] excludeUserIds, String userId) {
    // Returns false for a null user id or an empty id array; otherwise it returns true on the
    // first exact match.
    if((null != userId) &&   excludeUserIds.length != 0){
      // 去除掉 uid 的前缀
      String[] splitId = userId.split("_");
      // Example: "abc_202" splits into two parts and becomes "202". An id with no underscore, or
      // with two or more underscores, is compared unchanged.
      if(splitId.length == 2){
        userId = splitId[1];
      }
      for (String id: excludeUserIds) {
         if(id.equals(userId)){
           return true;
         }
      }
   }
    return false;
  }

  @Override
  public void onCmdMessageReceived(List<IMMessage> messages) {
  }

  // 对方收到了你的消息，通知更新界面
  @Override
  public void onMessageRead(List<IMMessage> messages) {
    // Read receipts are handled only for private chats; read events in group chats are ignored.
    if (!isPrivateChat){
      return;
    }
    List<IMMessage> updateMessages = new ArrayList<>();
    for (IMMessage msg : messages) {
      boolean conversationId;
      // Keeps messages that were sent to this peer under this side's sender type, which are the
      // messages this side sent and the peer has now read.
      conversationId = msg.getTo().equals(conversation.getConversationId());
      conversationId = conversationId&msg.getMsgSenderType().equals(conversation.getMsgSenderType());
      if (conversationId) {
        updateMessages.add(msg);
      }
    }
    if(updateMessages.isEmpty()){
      return ;
    }
    presenter.onMessageRead(updateMessages);
  }

  @Override
  public void onMessageDelivered(List<IMMessage> messages) {
  }

  @Override
  public void onMessageRecalled(List<IMMessage> messages) {

  }

  @Override
  public void onMessageChanged(IMMessage msg, Object obj) {

  }


  @Override
  public void onSendWord(String text) {
    // Every builder below takes the same account, conversation and role fields plus the chatType
    // set in init, then hands the message to sendMsg.
    IMMessage msg = IMMessageBuildHelper.text(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(),
        conversation.getZaldevexFlag(), chatType, text);
    sendMsg(msg);
  }

  @Override
  public void onSendVoice(int time, Uri uri) {
    // The audio file path comes from the uri's path, and time is passed through unchanged.
    IMMessage msg = IMMessageBuildHelper.audio(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(), conversation.getZaldevexFlag(), chatType, uri.getPath(), time);
    sendMsg(msg);
  }

  @Override
  public void onSendImage(ArrayList<String> paths) {
    // Each path becomes its own image message, sent in list order.
    for (String path : paths) {
      onSendImage(path);
    }
  }

  @Override
  public void onSendImage(String path) {
    IMMessage msg = IMMessageBuildHelper.image(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(),
        conversation.getZaldevexFlag(), chatType, path);
    sendMsg(msg);
  }

  @Override
  public void onSendVideo(String video) {
    IMMessage msg = IMMessageBuildHelper.video(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(),
        conversation.getZaldevexFlag(), chatType, video);
    sendMsg(msg);
  }

  @Override
  public void onSendFile(String path) {

  }

  @Override
  public void onSendPosition(PositionInfo info) {
    IMMessage msg = IMMessageBuildHelper.location(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(),
        conversation.getZaldevexFlag(), chatType, info.getLatLng().latitude,
        info.getLatLng().longitude, info.getName(), info.getAddress());
    sendMsg(msg);
  }

  @Override
  public void onSendComnStatement(String text) {
    // Common statements go out as ordinary text messages, built exactly as in onSendWord.
    IMMessage msg = IMMessageBuildHelper.text(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(),
        conversation.getZaldevexFlag(), chatType, text);
    sendMsg(msg);
  }

  @Override
  public void onSendEmoticon(ConversationTemplateUIContentEmoticon emotion) {
    IMMessage msg = IMMessageBuildHelper.emot(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(),
        conversation.getZaldevexFlag(), chatType, emotion.getName(), emotion.getEmoticonUrl());
    sendMsg(msg);
  }

  @Override
  public void onSendAtUser(String text, List<String> uidLists) {
    IMMessage msg = IMMessageBuildHelper.text(IM.getInstance().getAccount(),
        conversation.getConversationId(), conversation.getScene(), conversation.getMsgSenderType(),
        conversation.getToUserRoleType(),
        conversation.getZaldevexFlag(), chatType, text);
    // fastjson serialises the uid list, which is then reparsed as an org.json JSONArray for the
    // ext. If parsing fails, the empty array is kept, so "groupAtUsers" is always set.
    String jsonStr = JSON.toJSONString(uidLists);
    JSONArray jsonArray = new JSONArray();
    try {
      jsonArray = new JSONArray(jsonStr);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    msg.addExt("groupAtUsers", jsonArray);
    sendMsg(msg);
  }

  private void sendMsg(IMMessage message){
    // The groupId ext is added before the presenter check, so the presenter sees it too.
    if(null != groupInfo) {
      message.addExt("groupId", groupInfo.getGroupId());
    }
    // A true return means the presenter handled or blocked the message, so nothing is sent from
    // here.
    if (presenter.onPreSendMsg(message)) {
      return;
    }
    new IMSendServer().sendMessage(message, null);
  }

  /**
   * 加载默认条数的消息
   */
  public void loadMessage(){
    // Default page size of 20 messages.
    loadMessage(20); // 这种硬编码不合适
  }

  /**
   * 加载指定条数的消息
   *
   * @param loadCount 要加载的条数
   */
  public void loadMessage(int loadCount) {
    // When not logged in, this returns without calling the presenter at all.
    if (!new IMClientServerProxy().isLogged()) {
      return;
    }
    List<IMMessage> messages;
    int fetchedCount = 0;
    if (isPrivateChat) {
      messages = new IMConversationServer().loadConversationMsg(
          conversation.getConversationId(),
          conversation.getMsgSenderType(),
          conversation.getToUserRoleType(),
          lastMessageId, loadCount);
    } else {
      messages = new IMConversationServer().loadConversationMsg_Group(
          conversation.getConversationId(),
          lastMessageId,
          loadCount);

      // The raw count is recorded before filtering, so excluded messages still count toward a full
      // page.
      fetchedCount = messages.size();
      messages = filterExcludeGroupMessage(messages);
    }

    boolean noMoreData = true;
    if (null != messages && messages.size() > 0) {
      // The cursor is the first element before reversing, and the next page continues from it.
      // After reversing, the presenter receives the list in the opposite order.
      lastMessageId = messages.get(0).getMsgId();
      Collections.reverse(messages);
      // Example with loadCount 20: a group page of 20 with 3 excluded gives size 17 and
      // fetchedCount 20, so the max is 20 and more data remains. A private page of 12 gives 12 <
      // 20, so there is no more data.
      noMoreData = Math.max(messages.size(), fetchedCount) < loadCount;
      // The cast requires the loaded list to be an ArrayList.
      presenter.onLoadMessage((ArrayList<IMMessage>) messages, noMoreData);
    } else {
      // An empty or null result also reports no more data, unless excluded messages filled the page.
      presenter.onLoadMessage(new ArrayList<IMMessage>(), fetchedCount == 0 || fetchedCount < loadCount);
    }
  }

  /**
   * 消息开始发送。消息列表展示这条正在发送的消息
   *
   * @param message 消息
   */
  @Override
  public void onStart(IMMessage message) {
    // Hidden messages never reach the list, and neither do type 104 messages whose cmd type is not
    // "AVMESSAGE". The same filter guards onSuccess, onError and onUpdate.
    if ((message.getZaldevexType() == 104 && !"AVMESSAGE".equals(message.getCmdType())) || AVIMMessage
        .isHideMessage(message)) {
      return;
    }
    boolean conversationId;
    // 消息接收方id与某conversation一样，表示这封消息是这个conversation的
    conversationId = message.getTo().equals(conversation.getConversationId());
    // 消息发送方的类型与对应身份一样，则为同一个conversation
    conversationId = conversationId&message.getMsgSenderType().equals(conversation.getMsgSenderType());
    if (conversationId) {
      // 在消息对应的conversation中，更新这封消息的列表
      presenter.onSendingMsg(message);
    }
  }

  /**
   * 消息发送完成。消息列表展示这条已经发送出去的消息
   *
   * @param message 发送的消息
   */
  @Override
  public void onSuccess(IMMessage message) {
    if ((message.getZaldevexType() == 104 && !"AVMESSAGE".equals(message.getCmdType())) || AVIMMessage
        .isHideMessage(message)) {
      return;
    }
    boolean conversationId;
    // 消息接收方id与某conversation一样，表示这封消息是这个conversation的
    conversationId = message.getTo().equals(conversation.getConversationId());
    // 消息发送方的类型与对应身份一样，则为同一个conversation
    conversationId = conversationId& message.getMsgSenderType().equals(conversation.getMsgSenderType());
    if (conversationId) {
      // 在消息对应的conversation中，更新这封消息的列表
      presenter.onSendMsgSuccess(message);
    }
  }

  @Override
  public void onError(IMMessage message, int code, String error) {
    if ((message.getZaldevexType() == 104 && !"AVMESSAGE".equals(message.getCmdType())) || AVIMMessage
        .isHideMessage(message)) {
      return;
    }
    boolean conversationId;
    // 消息接收方id与某conversation一样，表示这封消息是这个conversation的
    conversationId = message.getTo().equals(conversation.getConversationId());
    // 消息发送方的类型与对应身份一样，则为同一个conversation
    conversationId = conversationId& message.getMsgSenderType().equals(conversation.getMsgSenderType());
    if (conversationId) {
      // 在消息对应的conversation中，更新这封消息的列表
      presenter.onSendMsgError(message);
    }

    // Once the early filter passes, the failure is reported to the statistics listeners on the
    // disk thread, even for messages of other conversations. For example, code 500 with error
    // "timeout" sends "code = 500--timeout".
    ThreadExecutor.runOnDisk(() ->
      ChatManager2.getInstance().callStatisticsListeners(10, "code = " + code+ "--" +error));
  }

  @Override
  public void onProgress(IMMessage message, int i, String s) {

  }

  @Override
  public void onUpdate(IMMessage message, boolean success) {
    if ((message.getZaldevexType() == 104 && !"AVMESSAGE".equals(message.getCmdType())) || AVIMMessage
        .isHideMessage(message)) {
      return;
    }
    // First checks for an outgoing message from this side: sent to this peer from the current
    // account, with both role types matching.
    boolean isSelfMsg = message.getTo().equals(conversation.getConversationId()) &message
        .getFrom().equals(IM.getInstance().getAccount())&
        message.getMsgSenderType().equals(conversation.getMsgSenderType())&
        message.getToUserRoleType().equals(conversation.getToUserRoleType());
    // Otherwise checks for an incoming message. In a private chat the peer is the sender and the
    // role types are swapped: the message's sender type must equal the conversation's
    // toUserRoleType, and its target role must equal the conversation's sender type.
    if (!isSelfMsg) {

      // 判断当前是不是私聊会话
      if (isPrivateChat) {
        // 首先判断消息的对方id是否等于这个私聊的会话id
        isSelfMsg = message.getFrom().equals(conversation.getConversationId()) &message
            .getTo().equals(IM.getInstance().getAccount())&
            message.getMsgSenderType().equals(conversation.getToUserRoleType());
        // 消息的to身份应该与conversation的发送方身份一致
        isSelfMsg = isSelfMsg&message.getToUserRoleType().equals(conversation.getMsgSenderType());

      } else {
        // 群组聊天：首先通过id分辨群组
        isSelfMsg = message.getChatType() == IMMessage.ChatType.GroupChat &
            message.getTo().equals(conversation.getConversationId());
        // 然后通过toUserRoleType分辨身份
        isSelfMsg = isSelfMsg& message.getToUserRoleType().equals(conversation.getToUserRoleType());
      }
    }
    // 如果消息属于这个会话
    if (isSelfMsg) {
      // On failure the stored copy is reloaded by message id, falling back to the event's own
      // message when none is stored, so the presenter always receives a message.
      if (success) {
        presenter.onUpdateMsg(message);
      }else{
        // 重新获取本地保存的消息
        IMMessage nowMsg = new MessageServerImpl().getMessage(message.getMsgId());
        if(null != nowMsg) {
          presenter.onUpdateMsg(nowMsg);
        }else{
          presenter.onUpdateMsg(message);
        }
      }
    }
  }

  @Override
  public void onSysMessage(IMMessage iMessage) {
    // System messages are passed to the presenter unfiltered, whatever conversation they belong
    // to.
    presenter.onSysMessage(iMessage);
  }

}
