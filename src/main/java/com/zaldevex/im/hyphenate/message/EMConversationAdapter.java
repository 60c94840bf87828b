/*
 * Answers MessageQueryService calls by reading conversations and messages through the Hyphenate
 * EMClient and ChatClient managers and converting them to IMMessage. Most public methods are thin
 * wrappers. Each builds a JoinPoint from a static part prepared at class load, packs the receiver,
 * its arguments and that join point into an Object array, and hands a matching AroundClosure to
 * TraceAspect.around; the closure then calls the static body method with the same values. Paging
 * runs from loadMoreMsgFromDB through getConversation into dealMsgs, which filters hidden messages
 * and may start the list-appending dealMsgs, and that method can call itself again.
 */
package com.zaldevex.im.hyphenate.message;

import android.text.TextUtils;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.Message;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageQueryService;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.safety.AppLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * EMConversationAdapter
 * 基于环信 SDK 的会话消息查询实现，各方法体经 TraceAspect 环绕执行
 */
public class EMConversationAdapter implements MessageQueryService {

  /**
   * Join-point descriptions shared by all instances, one per traced method. They are assigned once
   * in initJoinPoints and read by each wrapper when it calls Factory.makeJP.
   */
  private static JoinPoint.StaticPart getAllMessagesPart;
  private static JoinPoint.StaticPart loadMoreMsgFromDBPart;
  private static JoinPoint.StaticPart loadMoreMsgFromDBSalePart;
  private static JoinPoint.StaticPart loadMoreMsgFromDBGroupPart;
  private static JoinPoint.StaticPart dealMsgsPart;
  private static JoinPoint.StaticPart dealMsgsFilteredPart;
  private static JoinPoint.StaticPart dealMsgsAppendPart;
  private static JoinPoint.StaticPart getConversationSalePart;
  private static JoinPoint.StaticPart getConversationPart;
  private static JoinPoint.StaticPart getConversationGroupPart;
  private static JoinPoint.StaticPart markMessageAsReadPart;
  private static JoinPoint.StaticPart searchConversationMessagePart;
  private static JoinPoint.StaticPart getTypePart;

  /**
   * Log tag passed to AppLogger.d in dealMsgsAppend. That static body reads it through its adapter
   * argument.
   */
  private final String tag = "EMConversationImpl";

  static {
    // Runs once when the class loads, so every StaticPart field is set before any wrapper passes
    // it to Factory.makeJP.
    initJoinPoints();
  }

  // 为各切点方法构建静态连接点信息
  private static void initJoinPoints() {
    // Builds one method-execution static part per traced method. The three dealMsgs overloads
    // share one name and differ only in their parameter type and name strings, so each wrapper
    // must pass the part whose signature matches its own parameters.
    Factory factory = new Factory("EMConversationImpl.java", EMConversationAdapter.class);
    getAllMessagesPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAllMessages", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String", "conversationId", "", "java.util.List"), 30);
    loadMoreMsgFromDBPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "loadMoreMsgFromDB", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String:java.lang.String:int:boolean", "conversationId:startMsgId:size:needCompensatory", "",
        "java.util.List"), 41);
    markMessageAsReadPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "markMessageAsRead", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String:java.lang.String", "conversationId:messageid", "", "void"), 169);
    searchConversationMessagePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "searchConversationMessage", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String:int", "keywords:maxCount", "", "java.util.List"), 178);
    getTypePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "getType", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "",
        "com.zaldevex.ziroomcustomer.im.message.Conversation2$ConversationFilter"), 194);
    loadMoreMsgFromDBSalePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "loadMoreMsgFromDB_SALE", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String:java.lang.String:int", "conversationId:startMsgId:size", "", "java.util.List"), 47);
    loadMoreMsgFromDBGroupPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "loadMoreMsgFromDB_Group", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String:java.lang.String:int", "conversationId:startMsgId:size", "", "java.util.List"), 62);
    dealMsgsPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "dealMsgs", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "com.hyphenate.chat.EMConversation:java.lang.String:java.lang.String:int",
        "conversation:conversationId:startMsgId:size", "", "java.util.List"), 76);
    dealMsgsFilteredPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "dealMsgs", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "com.hyphenate.chat.EMConversation:java.lang.String:java.lang.String:int:boolean",
        "conversation:conversationId:startMsgId:size:needCompensatory", "", "java.util.List"), 89);
    dealMsgsAppendPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "dealMsgs", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "com.hyphenate.chat.EMConversation:java.lang.String:java.lang.String:int:java.util.List",
        "conversation:conversationId:startMsgId:size:messageList", "", "java.util.List"), 127);
    getConversationSalePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getConversation_SALE", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String", "conversationId", "", "com.hyphenate.chat.Conversation"), 153);
    getConversationPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getConversation", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String", "conversationId", "", "com.hyphenate.chat.EMConversation"), 158);
    getConversationGroupPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getConversation_group", "com.zaldevex.im.hyphenate.message.EMConversationAdapter",
        "java.lang.String", "conversationId", "", "com.hyphenate.chat.EMConversation"), 163);
  }

  public EMConversationAdapter() {
  }



  public Map<String, Conversation2> getAllConversations() {
    EMClient.getInstance().chatManager().getAllConversations();
    return null;
  }

  /**
   * Gets the conversation through the traced getConversation, which is the Chat-type lookup. Each
   * EMMessage is then converted with EMMessageRepository.convertToIMMessage into a new list in the
   * same order, with no hidden-message filtering.
   */
  static final List fetchAllMessages(EMConversationAdapter adapter, String conversationId, JoinPoint point) {
    EMConversation conversation = adapter.getConversation(conversationId);
    List<EMMessage>  arrayList = conversation.getAllMessages();
    List<IMMessage>  list = new ArrayList<>();
    for (EMMessage message : arrayList) {
      list.add(EMMessageRepository.convertToIMMessage(message));
    }
    return list;
  }

  /**
   * Calls makeJP with this as both this and target and with conversationId as the only argument.
   * It then passes {this, conversationId, point} to GetAllMessagesClosure, whose run reads
   * state[0], state[1] and state[2] in that order, so reordering the array breaks the casts there.
   * The List that around returns is what the caller gets, and any Throwable goes out unchanged
   * through rethrow.
   */
  public List<IMMessage> getAllMessages(String conversationId) {
    try {
      JoinPoint point = Factory.makeJP(getAllMessagesPart, this, this, conversationId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, point};
      return (List) aspect.around(new GetAllMessagesClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Resolves the Chat-type conversation and passes needDoc straight to the five-argument dealMsgs.
   * Hidden-message filtering and compensating loads therefore happen only when needDoc is true.
   */
  static final List loadMoreMessages(EMConversationAdapter adapter, String conversationId, String startMsgId, int size, boolean needDoc, JoinPoint point) {
    EMConversation conversation = adapter.getConversation(conversationId);
    return adapter.dealMsgs(conversation,conversationId,startMsgId,size,needDoc);
  }

  /**
   * Boxes size and needDoc with Conversions because both the join point arguments and the closure
   * state are Object arrays. The state holds the adapter first and the join point last, with the
   * four arguments between them in declaration order.
   */
  @Override
  public List<IMMessage> loadMoreMsgFromDB(String conversationId, String startMsgId, int size, boolean needDoc) {
    try {
      JoinPoint point = Factory.makeJP(loadMoreMsgFromDBPart, this, this,
          new Object[]{conversationId, startMsgId, Conversions.intObject(size), Conversions.booleanObject(needDoc)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, startMsgId, Conversions.intObject(size), Conversions.booleanObject(needDoc), point};
      return (List) aspect.around(new LoadMoreMsgClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Unlike the other loaders, this reads the ChatClient conversation from getConversation_SALE,
   * loads messages with loadMessages(startMsgId, size) and converts each with
   * CecMessageImpl.convertToIMMessage. A missing conversation yields an empty list rather than
   * null. No messages are hidden and no compensating load is made.
   */
  static final List loadSaleMessages(EMConversationAdapter adapter, final String conversationId, final String startMsgId, final int size, JoinPoint point) {
    Conversation conversation = adapter.getConversation_SALE(conversationId);
    if (conversation==null){
      return  new ArrayList<>();
    }
    final List<Message>  arrayList = conversation.loadMessages(startMsgId,size);
    final List<IMMessage>  list = new ArrayList<>();
    for (Message message : arrayList) {
      list.add(CecMessageImpl.convertToIMMessage(message));
    }
    return  list;
  }

  /**
   * Same wrapper shape as loadMoreMsgFromDB without the flag: the state is {this, conversationId,
   * startMsgId, boxed size, point}.
   */
  @Override
  public List<IMMessage> loadMoreMsgFromDB_SALE(final String conversationId, final String startMsgId, final int size) {
    try {
      JoinPoint point = Factory.makeJP(loadMoreMsgFromDBSalePart, this, this,
          new Object[]{conversationId, startMsgId, Conversions.intObject(size)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, startMsgId, Conversions.intObject(size), point};
      return (List) aspect.around(new LoadSaleMsgClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }


  /**
   * Looks the conversation up as GroupChat and hands it to the four-argument dealMsgs, which runs
   * through its own join point and DealMsgsClosure.
   */
  static final List loadGroupMessages(EMConversationAdapter adapter, String conversationId, String startMsgId, int size, JoinPoint point) {
    EMConversation conversation = adapter.getConversation_group(conversationId);
    return adapter.dealMsgs(conversation,conversationId, startMsgId, size);
  }

  @Override
  public List<IMMessage> loadMoreMsgFromDB_Group(String conversationId, String startMsgId, int size) {
    try {
      JoinPoint point = Factory.makeJP(loadMoreMsgFromDBGroupPart, this, this,
          new Object[]{conversationId, startMsgId, Conversions.intObject(size)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, startMsgId, Conversions.intObject(size), point};
      return (List) aspect.around(new LoadGroupMsgClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }




  /**
   * Fixes needDoc to true, so a call through here filters hidden messages and may trigger
   * compensating loads, just like loadMoreMsgFromDB with needDoc true.
   */
  static final List dealMsgsDefault(EMConversationAdapter adapter, EMConversation conversation,String conversationId, String startMsgId, int size, JoinPoint point){
    return adapter.dealMsgs(conversation,conversationId, startMsgId, size,true);
  }

  /**
   * Traced entry point without the needDoc flag. The closure receives {this, conversation,
   * conversationId, startMsgId, boxed size, point}.
   */
  public List<IMMessage> dealMsgs(EMConversation conversation,String conversationId, String startMsgId, int size){
    try {
      JoinPoint point = Factory.makeJP(dealMsgsPart, this, this,
          new Object[]{conversation, conversationId, startMsgId, Conversions.intObject(size)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversation, conversationId, startMsgId, Conversions.intObject(size), point};
      return (List) aspect.around(new DealMsgsClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Overload that carries needDoc. Its state array puts the boxed flag at index 5 and the join
   * point at 6, the positions DealMsgsFilteredClosure reads.
   */
  public List<IMMessage> dealMsgs(EMConversation conversation,String conversationId, String startMsgId, int size,  boolean needDoc){
    try {
      JoinPoint point = Factory.makeJP(dealMsgsFilteredPart, this, this,
          new Object[]{conversation, conversationId, startMsgId, Conversions.intObject(size),
          Conversions.booleanObject(needDoc)});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversation, conversationId, startMsgId, Conversions.intObject(size),
          Conversions.booleanObject(needDoc), point};
      return (List) aspect.around(new DealMsgsFilteredClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Loads a page with conversation.loadMoreMsgFromDB(startMsgId, size) and converts each message
   * in order. Messages that AVIMMessage.isHideMessage flags are dropped only when needDoc is true.
   * The result is a new list, and the compensating step below may add more to it before it is
   * returned.
   */
  static final List dealMsgsFiltered(EMConversationAdapter adapter, EMConversation conversation,String conversationId, String startMsgId, int size,  boolean needDoc, JoinPoint point){


    // A null conversation yields an empty list instead of a NullPointerException from
    // loadMoreMsgFromDB.
    if (conversation==null){
      return  new ArrayList<>();
    }
    final List<EMMessage>  arrayList = conversation.loadMoreMsgFromDB(startMsgId,size);
    final List<IMMessage>  list = new ArrayList<>();
    // An empty page returns the empty list at once, skipping the loop and the compensation check.
    if (arrayList.size()==0){
      return  list;
    }
    for (EMMessage message : arrayList) {
      IMMessage  chatMessage = EMMessageRepository.convertToIMMessage(message);
      // Each message is converted before the check because isHideMessage works on the IMMessage
      // form. With needDoc false, every converted message is kept.
      if (AVIMMessage.isHideMessage(chatMessage)&&needDoc){
        continue;
      }
      list.add(chatMessage);
    }

    // 隐藏消息过多时继续向前补偿加载，结果追加到 list
    if (needDoc){
      // A compensating load happens only when the page came back full and more than five messages
      // were hidden. For example, with size 20, 20 loaded and 13 kept, 7 were hidden. Up to 7 more
      // are then requested, starting from the oldest loaded message's id.
      if (arrayList.size()==size&&arrayList.size()-list.size()>5){
        // The append overload's return value is discarded. The extra messages reach the caller
        // because that path adds them to this same list object, after the messages already kept.
        adapter.dealMsgs(conversation,conversationId,arrayList.get(0).getMsgId(),size-list.size(),list);
      }
    }
    return  list;

  }

  /**
   * Loads a further page from startMsgId and drops every hidden message, with no needDoc flag to
   * turn filtering off. It appends the survivors to list and may recurse through the traced
   * dealMsgs with that same list, so the list returned at any depth is the one first passed in, or
   * the fresh one made below.
   */
  static final List dealMsgsAppend(EMConversationAdapter adapter, EMConversation conversation,String conversationId, String startMsgId, int size, List<IMMessage> list, JoinPoint point){

    // A null list is replaced by a fresh one, so a chain started without a list still returns a
    // result. Later recursive calls reuse this list.
    if (list==null){
      list = new ArrayList<>();
    }

    final List<EMMessage>  arrayList = conversation.loadMoreMsgFromDB(startMsgId,size);
    if (arrayList.size()==0){
      return  list;
    }
    // Logs how many messages the list held before this page is added, under the adapter's tag.
    AppLogger.d(adapter.tag," 开始补偿  -- > "+list.size());
    final List<IMMessage>  list1 = new ArrayList<>();
    for (EMMessage message : arrayList) {

      IMMessage  chatMessage = EMMessageRepository.convertToIMMessage(message);
      if (AVIMMessage.isHideMessage(chatMessage)){
        continue;
      }
      list1.add(chatMessage);
    }
   // Survivors are gathered in list1 first so that size-list1.size() below counts only this page's
   // hidden messages, not the whole accumulated list.
   if (!list1.isEmpty()){
     list.addAll(list1);
   }
    // Recurses while pages come back full and at least five messages are hidden. For example, with
    // size 7, 7 loaded and 2 kept, the next request is for 5 from the oldest id. The requested size
    // therefore never falls below 5. The chain ends on a short or empty page, or when fewer than
    // five are hidden.
    if (arrayList.size()==size&&size-list1.size()>=5){
      return  adapter.dealMsgs(conversation,conversationId,arrayList.get(0).getMsgId(),size-list1.size(),list);
    }
    return  list;
  }

  /**
   * Traced entry for the appending overload. list goes into the state at index 5 unchanged, so
   * DealMsgsAppendClosure hands the very same object to dealMsgsAppend; that is how messages added
   * deep in the chain reach the first caller.
   */
  public List<IMMessage> dealMsgs(EMConversation conversation,String conversationId, String startMsgId, int size, List<IMMessage> list){
    try {
      JoinPoint point = Factory.makeJP(dealMsgsAppendPart, this, this,
          new Object[]{conversation, conversationId, startMsgId, Conversions.intObject(size), list});
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversation, conversationId, startMsgId, Conversions.intObject(size), list, point};
      return (List) aspect.around(new DealMsgsAppendClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }


  /**
   * Fetches the conversation from ChatClient's chat manager by id alone, with no type or create
   * argument. The result is a com.hyphenate.chat.Conversation, not an EMConversation.
   */
  static final Conversation getSaleConversation(EMConversationAdapter adapter, String conversationId, JoinPoint point) {
    return  ChatClient.getInstance().chatManager().getConversation(conversationId);
  }

  public Conversation getConversation_SALE(String conversationId) {
    try {
      JoinPoint point = Factory.makeJP(getConversationSalePart, this, this, conversationId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, point};
      return (Conversation) aspect.around(new GetSaleConversationClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Asks EMClient for the conversation as type Chat, with true as the third argument. In this
   * class, fetchAllMessages, loadMoreMessages and searchMessages all reach this lookup through
   * getConversation.
   */
  static final EMConversation getChatConversation(EMConversationAdapter adapter, String conversationId, JoinPoint point) {
    return  EMClient.getInstance().chatManager().getConversation(conversationId,EMConversation.EMConversationType.Chat,true);
  }

  public EMConversation getConversation(String conversationId) {
    try {
      JoinPoint point = Factory.makeJP(getConversationPart, this, this, conversationId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, point};
      return (EMConversation) aspect.around(new GetChatConversationClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Same lookup as getChatConversation but with type GroupChat. In this class, loadGroupMessages
   * is its only caller.
   */
  static final EMConversation getGroupConversation(EMConversationAdapter adapter, String conversationId, JoinPoint point){
    return  EMClient.getInstance().chatManager().getConversation(conversationId,EMConversation.EMConversationType.GroupChat,true);
  }

  public EMConversation getConversation_group(String conversationId){
    try {
      JoinPoint point = Factory.makeJP(getConversationGroupPart, this, this, conversationId);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, point};
      return (EMConversation) aspect.around(new GetGroupConversationClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }



  /**
   * Uses the one-argument getConversation on EMClient's chat manager directly rather than the
   * adapter's typed lookup. It returns without effect when that gives null, so an unknown id
   * raises no error.
   */
  static final void markMessageRead(EMConversationAdapter adapter, String conversationId, String messageid, JoinPoint point) {
    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
    if (conversation==null){
      return;
    }
    conversation.markMessageAsRead(messageid);
  }

  /**
   * 消息已读
   * @param conversationId
   * @param messageid
   */
  @Override
  public void markMessageAsRead(String conversationId, String messageid) {
    try {
      JoinPoint point = Factory.makeJP(markMessageAsReadPart, this, this, conversationId, messageid);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, conversationId, messageid, point};
      // The closure's run returns null, and the value from around is dropped because this method
      // is void.
      aspect.around(new MarkMessageReadClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Walks every conversation that EMClient's chat manager holds and runs searchMsgFromDB on each
   * with the keywords, the current time, maxCount and direction UP. It keeps only converted
   * messages whose content is non-empty and literally contains keywords. maxCount goes to each
   * per-conversation search separately, so the combined list is not capped at maxCount. Results
   * stay grouped by conversation in the map's iteration order.
   */
  static final List searchMessages(EMConversationAdapter adapter, String keywords, int maxCount, JoinPoint point){

    List<IMMessage>  list = new ArrayList<>();
    Collection<EMConversation>  conversations = EMClient.getInstance().chatManager().getAllConversations().values();
    for (EMConversation conversation : conversations) {
      // Each conversation is fetched again by id through the traced getConversation, so every
      // iteration also passes through TraceAspect.
      List<EMMessage>  arrayList = adapter.getConversation(conversation.conversationId()).searchMsgFromDB(keywords, System.currentTimeMillis(), maxCount, "", EMConversation.EMSearchDirection.UP);
      for (EMMessage message : arrayList) {
        IMMessage  chatMessage = EMMessageRepository.convertToIMMessage(message);
        // TextUtils.isEmpty is true for null as well as empty, so the contains call below never
        // sees null content.
        if (TextUtils.isEmpty(chatMessage.getMsgContent())){
          continue;
        }
        if (!chatMessage.getMsgContent().contains(keywords)){
          continue;
        }
        list.add(chatMessage);
      }
    }
    return list;
  }

  @Override
  public List<IMMessage> searchConversationMessage(String keywords, int maxCount){
    try {
      JoinPoint point = Factory.makeJP(searchConversationMessagePart, this, this, keywords, Conversions.intObject(maxCount));
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {this, keywords, Conversions.intObject(maxCount), point};
      return (List) aspect.around(new SearchMessagesClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }


  /**
   * Maps the message's chat type one to one onto ConversationFilter for Chat, GroupChat and
   * ChatRoom. Any other value, including null from getChatType, falls back to Chat.
   */
  static final Conversation2.ConversationFilter convertChatType(IMMessage item, JoinPoint point){
    if (item.getChatType()== IMMessage.ChatType.Chat){
      return Conversation2.ConversationFilter.Chat;
    }else if (item.getChatType()== IMMessage.ChatType.GroupChat){
      return Conversation2.ConversationFilter.GroupChat;
    }else if (item.getChatType()==IMMessage.ChatType.ChatRoom){
      return Conversation2.ConversationFilter.ChatRoom;
    }else {
      return Conversation2.ConversationFilter.Chat;
    }
  }

  /**
   * Static, so makeJP gets null for this and target and the state holds no adapter. The state is
   * {item, point}, which ConvertChatTypeClosure reads at indexes 0 and 1.
   */
  public static Conversation2.ConversationFilter getType(IMMessage item) {
    try {
      JoinPoint point = Factory.makeJP(getTypePart, null, null, item);
      TraceAspect aspect = TraceAspect.aspectOf();
      Object[] args = {item, point};
      return (Conversation2.ConversationFilter) aspect.around(new ConvertChatTypeClosure(args).linkClosureAndJoinPoint(65536));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // 将切面抛出的受检异常原样抛出
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the inferred type parameter lets a checked Throwable leave the
    // wrappers without a throws clause, because the cast is erased at runtime. It never returns
    // normally. The RuntimeException return type only lets callers write throw rethrow(...), so
    // the compiler sees every catch path end in a throw.
    throw (T) thrown;
  }
}
