/*
 * Turns message events and history pages from ChatMessageController into ChatItem rows of a
 * MessageAdapter and drives scrolling on ChatRecordActivity. Rows are time separators (type 1), a
 * loading placeholder (type 2) or message rows, and message rows carry status 0 for sent, 1 for
 * sending or 2 for failed. New and sending messages are appended at the bottom with separators
 * measured by lastTimeSeparator. History pages after the first are prepended at the top with
 * separators measured by oldestMsgTime. Adapter changes are posted to the UI thread, and init must
 * run first so that timeFormat and the unread count are set.
 */
package com.gallera.im.chatlist;

import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.gallera.im.activity.ChatRecordActivity;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatItem;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ChatRecordPresenter {
	private ChatMessageController messageController;
	private ChatRecordActivity activity;
	private MessageAdapter adapter;
	private Conversation2 conversation;

	/**
	 * Set by init so that the first batch added to the adapter scrolls to the bottom once; it is
	 * cleared after that scroll.
	 */
	private boolean needScrollToBottom;
	/**
	 * Set by loadAllUnread and consumed when the next history page is prepended, which then
	 * scrolls the list to the top.
	 */
	private boolean scrollToTopPending;
	/**
	 * Starts as the conversation's unread count and drops by the size of each loaded page;
	 * loadAllUnread requests this many messages.
	 */
	private int unreadCount;
	private String timeFormat;
	/**
	 * Time of the topmost separator in prepended history; separators for older pages are measured
	 * against it.
	 */
	private long oldestMsgTime;
	/**
	 * Time of the newest separator appended at the bottom. It is zero until the first batch, which
	 * is also how onLoadMessage recognises the first page.
	 */
	private long lastTimeSeparator;

	public ChatRecordPresenter(ChatRecordActivity activity, MessageAdapter adapter, Conversation2 conversation) {
		this.activity = activity;
		this.adapter = adapter;
		this.conversation = conversation;
		messageController = new ChatMessageController(this, conversation);
	}

	public void init() {
		unreadCount = IMConversationServer.getUnReadCount(conversation);
		String timeString = Settings.System.getString(activity.getContentResolver(), Settings.System.TIME_12_24);
		// A missing setting counts as 24-hour. Any value other than "24" selects the 12-hour
		// pattern with an AM/PM marker.
		boolean is12h = timeString != null && (!timeString.equals("24"));
		timeFormat = is12h ? "a hh:mm" : "HH:mm";
		needScrollToBottom = true;
		messageController.init();
	}

	public void onMessageReceived(List<IMMessage> list) {
		ArrayList<ChatItem> chatList = new ArrayList<>();
		for (IMMessage imMessage : list) {
			long time = imMessage.getMsgTime();
			// A separator is added when a message is more than five minutes after the last
			// separator, not the last message. With a separator at 10:00, a message at 10:03 gets
			// none and one at 10:06 gets a new separator. Because lastTimeSeparator starts at
			// zero, the first message always gets one.
			if (time - lastTimeSeparator > 1000 * 60 * 5) {
				ChatItem chatMessage = new ChatItem();
				chatMessage.setType(1);
				chatMessage.setTxt(DateFormat.format(timeFormat, time).toString());
				chatList.add(chatMessage);
				lastTimeSeparator = time;
			}
			ChatItem chatMessage = new ChatItem();
			chatMessage.setMsg(imMessage);
			chatList.add(chatMessage);
		}
		// The rows are built on the calling thread; only the adapter change is posted to the UI
		// thread.
		activity.runOnUiThread(() -> addMessagesToAdapter(chatList));
	}

	private void addMessagesToAdapter(ArrayList<ChatItem> chatList) {
		adapter.addAllData(chatList);
		if (needScrollToBottom) {
			activity.scrollToBottom();
			needScrollToBottom = false;
		}
	}

	public void onSendingMsg(IMMessage imMessage) {
		ThreadUtils.runOnUI(() -> addSendingMessage(imMessage));
	}

	private void addSendingMessage(IMMessage imMessage) {
		int index = findMessageIndex(imMessage);
		// A message already in the list, such as one being resent, is set back to sending in place
		// rather than added a second time.
		if (index != -1) {
			ChatItem chatMessage = adapter.getData(index);
			chatMessage.setStatus(1);
			chatMessage.setMsg(imMessage);
			adapter.notifyItemChanged(index);
			return;
		}
		long time = imMessage.getMsgTime();
		if (time - lastTimeSeparator > 1000 * 60 * 5) {
			ChatItem chatMessage = new ChatItem();
			chatMessage.setType(1);
			chatMessage.setTxt(DateFormat.format(timeFormat, time).toString());
			adapter.addData(chatMessage);
			lastTimeSeparator = time;
		}
		ChatItem chatMessage = new ChatItem();
		chatMessage.setStatus(1);
		chatMessage.setMsg(imMessage);
		adapter.addData(chatMessage);
		activity.scrollToBottom();
	}

	public void onSendMsgSuccess(IMMessage imMessage) {
		activity.runOnUiThread(() -> markSendSuccess(imMessage));
	}

	private void markSendSuccess(IMMessage imMessage) {
		int index = findMessageIndex(imMessage);
		if (index == -1) {
			return;
		}
		ChatItem chatMessage = adapter.getData(index);
		chatMessage.setStatus(0);
		chatMessage.setMsg(imMessage);
		adapter.notifyItemChanged(index);
	}

	public void onSendMsgError(IMMessage imMessage) {
		activity.runOnUiThread(() -> markSendFailed(imMessage));
	}

	private void markSendFailed(IMMessage imMessage) {
		int index = findMessageIndex(imMessage);
		if (index == -1) {
			return;
		}
		ChatItem chatMessage = adapter.getData(index);
		chatMessage.setStatus(2);
		chatMessage.setMsg(imMessage);
		adapter.notifyItemChanged(index);
	}

	public void onUpdateMsg(IMMessage imMessage) {
		activity.runOnUiThread(() -> updateMessageInList(imMessage));
	}

	private void updateMessageInList(IMMessage imMessage) {
		// Updates with this zaldevexType are ignored.
		if (imMessage.getZaldevexType() == 301) {
			return;
		}
		int targetIndex = findMessageIndex(imMessage);
		if (targetIndex == -1) {
			return;
		}
		ChatItem chatMessage = adapter.getData(targetIndex);
		chatMessage.setMsg(imMessage);
		adapter.notifyItemChanged(targetIndex);
	}

	private int findMessageIndex(IMMessage imMessage) {
		for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
			ChatItem item = adapter.getData(i);
			if (item.getType() != 0) {
				continue;
			}
			// Matches on zrMessageId, scanning from the bottom, where recent messages sit. A
			// message with an empty id never matches, and separator and placeholder rows are
			// skipped.
			if (!TextUtils.isEmpty(imMessage.getZrMessageId()) && imMessage.getZrMessageId().equals(item.getMsg().getZrMessageId())) {
				return i;
			}
		}
		return -1;
	}

	public void loadMessage() {
		messageController.loadMessage();
	}

	public void onLoadMessage(ArrayList<IMMessage> list, boolean noMore) {
		// Removes the loading placeholder that onUserWantLoadMore put at the top.
		if (adapter.getItemCount() > 0 && adapter.getData(0).getType() == 2) {
			adapter.removeData(0);
		}
		if (noMore) {
			activity.setNoMoreMsg();
		}
		if (list.isEmpty()) {
			return;
		}
		unreadCount -= list.size();
		// On the first page, reversing undoes the controller's reversal. onMessageReceived then
		// appends the messages in the store's order with bottom separators, and the time of the
		// first one becomes oldestMsgTime.
		if (lastTimeSeparator == 0) {
			Collections.reverse(list);
			onMessageReceived(list);
			oldestMsgTime = list.get(0).getMsgTime();
		} else {
			ArrayList<ChatItem> newList = new ArrayList<>();
			for (int i = 0; i < list.size(); i++) {
				IMMessage imMessage = list.get(i);
				ChatItem chatMessage = new ChatItem();
				chatMessage.setMsg(imMessage);
				if (imMessage.getStatus() == IMMessage.Status2.FAIL) {
					chatMessage.setStatus(2);
				} else if (imMessage.getStatus() == IMMessage.Status2.INPROGRESS) {
					chatMessage.setStatus(1);
				}
				// Each item is inserted at the front, so newList ends up in the reverse of the
				// controller's order. A separator inserted right after goes above its message.
				newList.add(0, chatMessage);
				long time = imMessage.getMsgTime();
				// A separator is added when a message is more than five minutes older than the
				// last separator time. With oldestMsgTime at 10:00, a message at 9:54 gets one and
				// a message at 9:57 does not.
				if (oldestMsgTime - time > 1000 * 60 * 5) {
					ChatItem separatorMessage = new ChatItem();
					separatorMessage.setType(1);
					String format = timeFormat;
					String formattedTime = DateFormat.format(format, time).toString();
					// The calendar is moved to today's midnight. Times from today keep the bare
					// time, and times since yesterday's midnight get the yesterday prefix. Times
					// since 1 January get the month and day, and earlier ones the full date.
					Calendar calendar = Calendar.getInstance();
					calendar.set(Calendar.HOUR_OF_DAY, 0);
					calendar.set(Calendar.MINUTE, 0);
					calendar.set(Calendar.SECOND, 0);
					calendar.set(Calendar.MILLISECOND, 0);
					if (time < calendar.getTimeInMillis()) {
						calendar.add(Calendar.DAY_OF_MONTH, -1);
						// 昨天凌晨
						if (time >= calendar.getTimeInMillis()) {
							format = "昨天 " + format;
							formattedTime = DateFormat.format(format, time).toString();
						} else {
							// Day 0 of January rolls back to the last day of the previous year, so
							// adding one day lands on 1 January at midnight.
							calendar.set(Calendar.MONTH, 0);
							calendar.set(Calendar.DAY_OF_MONTH, 0);
							calendar.add(Calendar.DAY_OF_MONTH, +1);
							if (time >= calendar.getTimeInMillis()) {// 今年
								format = "M月d日 " + format;
								formattedTime = DateFormat.format(format, time).toString();
							} else {
								format = "yyyy年M月d日 " + format;
								formattedTime = DateFormat.format(format, time).toString();
							}
						}
					}
					separatorMessage.setTxt(formattedTime);
					newList.add(0, separatorMessage);
					oldestMsgTime = time;
				}
			}
			adapter.addAllData(0, newList);
			// Only history pages after the first act on a pending scroll to the top, because the
			// first page goes through onMessageReceived instead.
			if (scrollToTopPending) {
				activity.scrollToTop();
				scrollToTopPending = false;
			}
		}

	}

	public void onUserWantLoadMore() {
		ChatItem chatMessage = new ChatItem();
		chatMessage.setType(2);
		// Placeholder row shown at the top while the page loads; onLoadMessage removes it.
		adapter.addData(0, chatMessage);
		messageController.loadMessage();
	}

	public void onDestroy() {
		adapter.onDestroy();
		messageController.onDestroy();
	}

	public void loadAllUnread() {
		int count = unreadCount;
		// There is nothing to load when the unread count is zero or was used up by earlier pages.
		if (count <= 0) {
			return;
		}
		scrollToTopPending = true;
		messageController.loadMessage(count);
	}
}
