/*
 * Bridges the IM messaging layer and ChatRecordPresenter for one conversation. init resets the
 * history cursor, registers this object as a message listener and a send-status listener, and
 * updates the session; onDestroy unregisters it and records the read date. Incoming, sending and
 * update events are checked against the conversation's id and sender and role types before being
 * forwarded to the presenter. loadMessage pages through history using lastMsgId as a cursor that
 * each non-empty page advances.
 */
package com.gallera.im.chatlist;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.MessageServerImpl;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.chat.MessageListener;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.entity.CommonLanguageListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatMessageController implements MessageStatusListener, MessageListener {

	private ChatRecordPresenter recordPresenter;
	private Conversation2 conversation;

	/**
	 * Paging cursor for loadMessage. It is empty before the first page, then holds the id of the
	 * first message of the last page the store returned.
	 */
	private String lastMsgId;

	public ChatMessageController(ChatRecordPresenter chatRecordPresenter, Conversation2 conversation) {
		this.recordPresenter = chatRecordPresenter;
		this.conversation = conversation;
	}

	public void init() {
		// Resetting the cursor makes the next loadMessage call start without one.
		lastMsgId = "";
		IMListenerServerProxy proxy = new IMListenerServerProxy();
		proxy.addMessageListener(this);
		proxy.addMessageStatusListener(this);
		updateSession2();
	}

	/**
	 * 获取常用语
	 */
	public void getCommonLanguage() {
		ServerCallBack<CommonLanguageListBean> commonLanguageListServerCallBack = new ServerCallBack<CommonLanguageListBean>(new GateWayResponseParser(CommonLanguageListBean.class)) {
			@Override
			public void onSuccess(int statusCode, CommonLanguageListBean responseObj) {
				super.onSuccess(statusCode, responseObj);
				if (responseObj != null && responseObj.getList() == null) {
				}
			}

			@Override
			public void onFailure(Throwable error) {
				super.onFailure(error);
			}
		};

		//获取常用语
		String currentUser = new IMClientServerProxy().getCurrentUser();
		// Requests the list for the current user, scoped by the conversation's flag, scene and
		// sender type.
		RequesterAspect.commonLanguageList(currentUser, conversation.getZaldevexFlag(), conversation.getScene(), conversation.getMsgSenderType(), commonLanguageListServerCallBack);
	}

	private void updateSession2() {
		GenericResultCallback<JSONObject> genericResultCallback = new GenericResultCallback<JSONObject>() {

			@Override
			public void onSuccess(JSONObject result) {

			}

			@Override
			public void onFail(int errorCode, String msg, Throwable exception) {
				exception.printStackTrace();
			}

		};
		// A successful result is ignored; only a failure is acted on, by printing its stack trace.
		IM.getInstance().updateSession(new IMClientServerProxy().getCurrentUser(), conversation.getMsgSenderType(), conversation.getConversationId(), conversation.getToUserRoleType(), genericResultCallback);
	}


	public void onDestroy() {
		IMListenerServerProxy proxy = new IMListenerServerProxy();
		proxy.removeMessageListener(this);
		proxy.removeMessageStatusListener(this);
		// Passes no callback, so the outcome of the read-date update is not observed here.
		IM.getInstance().updateSessionReadDate(new IMClientServerProxy().getCurrentUser(), conversation.getMsgSenderType(), conversation.getConversationId(), conversation.getToUserRoleType(), null);
	}

	@Override
	public void onMessageReceived(List<IMMessage> list) {
		List<IMMessage> filteredList = new ArrayList<>();
		for (IMMessage imMessage : list) {
			// Keeps only messages from the conversation's peer whose receiving role type equals
			// this conversation's sender type. The filtered list is forwarded even when it is
			// empty.
			if (imMessage.getFrom().equals(conversation.getConversationId()) & imMessage.getToUserRoleType().equals(conversation.getMsgSenderType())) {
				filteredList.add(imMessage);
			}
		}
		recordPresenter.onMessageReceived(filteredList);
	}

	@Override
	public void onCmdMessageReceived(List<IMMessage> list) {

	}

	@Override
	public void onMessageRead(List<IMMessage> list) {

	}

	@Override
	public void onMessageDelivered(List<IMMessage> list) {

	}

	@Override
	public void onMessageRecalled(List<IMMessage> list) {

	}

	@Override
	public void onMessageChanged(IMMessage imMessage, Object o) {

	}

	public void loadMessage() {
		loadMessage(20);
	}

	public void loadMessage(int count) {
		IMConversationServer server = new IMConversationServer();
		// Fetches up to count messages from the store, starting at the cursor; an empty lastMsgId
		// means no cursor.
		List<IMMessage> list = server.loadConversationMsg(conversation.getConversationId(), conversation.getMsgSenderType(), conversation.getToUserRoleType(), lastMsgId, count);
		if (list != null && list.size() > 0) {
			// The cursor is taken from the first element before the list is reversed, so the next
			// page continues from that message.
			lastMsgId = list.get(0).getMsgId();
			Collections.reverse(list);
			// A short page means history is exhausted. With count 20 and 12 returned, noMore is
			// true. With exactly 20 returned it stays false, and only a later empty page reports
			// the end.
			recordPresenter.onLoadMessage((ArrayList<IMMessage>) list, list.size() < count);
		} else {
			recordPresenter.onLoadMessage(new ArrayList<>(), true);
		}
	}

	@Override
	public void onStart(IMMessage imMessage) {
		// Only messages sent to the conversation's peer with the same sender type are reported to
		// the presenter as sending.
		if (imMessage.getTo().equals(conversation.getConversationId()) & imMessage.getMsgSenderType().equals(conversation.getMsgSenderType())) {
			recordPresenter.onSendingMsg(imMessage);
		}
	}

	@Override
	public void onProgress(IMMessage imMessage, int i, String s) {
	}

	@Override
	public void onSuccess(IMMessage imMessage) {
		if (imMessage.getTo().equals(conversation.getConversationId()) & imMessage.getMsgSenderType().equals(conversation.getMsgSenderType())) {
			// If a file exists at this path, a send that was reported as successful is shown as
			// failed instead.
			if (!new File("/sdcard/dev/im/error").exists()) {
				recordPresenter.onSendMsgSuccess(imMessage);
			} else {
				recordPresenter.onSendMsgError(imMessage);
			}
		}
	}

	@Override
	public void onError(IMMessage imMessage, int i, String s) {
		if (imMessage.getTo().equals(conversation.getConversationId()) & imMessage.getMsgSenderType().equals(conversation.getMsgSenderType())) {
			recordPresenter.onSendMsgError(imMessage);
		}
	}

	@Override
	public void onUpdate(IMMessage imMessage, boolean isSelf) {
		// Because & binds tighter than ||, this matches either an outgoing message or an incoming
		// one. An outgoing message goes to the peer, comes from the current user and has both role
		// types equal to the conversation's. An incoming message comes from the peer, goes to the
		// current user and has the two role types swapped.
		if (imMessage.getTo().equals(conversation.getConversationId())
				& imMessage.getFrom().equals(new IMClientServerProxy().getCurrentUser())
				& imMessage.getMsgSenderType().equals(conversation.getMsgSenderType())
				& imMessage.getToUserRoleType().equals(conversation.getToUserRoleType())
				|| imMessage.getFrom().equals(conversation.getConversationId())
				& imMessage.getTo().equals(new IMClientServerProxy().getCurrentUser())
				& imMessage.getMsgSenderType().equals(conversation.getToUserRoleType())
				& imMessage.getToUserRoleType().equals(conversation.getMsgSenderType())
		) {
			// For updates flagged isSelf, the event's message is shown as it is, unless a file
			// exists at this path. Otherwise the stored copy is re-read by msgId, falling back to
			// the event's message when the store has none.
			if (isSelf && !new File("/sdcard/dev/im/update").exists()) {
				recordPresenter.onUpdateMsg(imMessage);
			} else {
				MessageServerImpl server = new MessageServerImpl();
				IMMessage message = server.getMessage(imMessage.getMsgId());
				if (message == null) {
					recordPresenter.onUpdateMsg(imMessage);
				} else {
					recordPresenter.onUpdateMsg(message);
				}
			}
		}
	}
}
