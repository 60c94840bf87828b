package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;
import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Presenter of the chat screen. ConversationModel talks to the IM services and reports here;
 * this class turns messages into list rows (with a time row before a message more than five
 * minutes after the last one), keeps the send status of each row, and pages older messages in at
 * the top. Row types: 0 message, 1 time separator, 2 loading row at the top. Message status: 0
 * sent, 1 sending, 2 failed. The adapter is changed only on the UI thread.
 */
public class ConversationPresenter {

    /** Five minutes: the gap after which a message gets a time row before it. */
    private static final long TIME_SEPARATOR_GAP = 1000 * 60 * 5;

    private ConversationActivity activity;
    private MessageAdapter adapter;
    private Conversation2 conversation;
    private ConversationModel model;

    private boolean firstLoad;
    private boolean scrollToTopPending;
    private boolean unreadShowing;
    /**
     * Unread messages of this conversation when the screen opened, less every page loaded since.
     */
    private int unreadCount;
    private String timeFormat;
    private long oldestMsgTime;
    private long lastTimeSeparator;

    public ConversationPresenter(ConversationActivity activity, MessageAdapter adapter, Conversation2 conversation) {
        this.activity = activity;
        this.adapter = adapter;
        this.conversation = conversation;
        model = new ConversationModel(this, conversation);
    }

    /**
     * The unread count is read before the model marks the conversation read.
     */
    public void init() {
        IMConversationListEntity stored = IMConversationServer.getConversation(conversation);
        unreadCount = stored == null ? 0 : stored.getUnReadCount();
        String timeString = Settings.System.getString(activity.getContentResolver(), Settings.System.TIME_12_24);
        // A missing setting counts as 24-hour. "a" adds the AM/PM marker.
        boolean is12h = timeString != null && !timeString.equals("24");
        timeFormat = is12h ? "a hh:mm" : "HH:mm";
        firstLoad = true;
        model.init();
    }

    public void onDestroy() {
        adapter.onDestroy();
        model.onDestroy();
    }

    public void loadMessage() {
        model.loadMessage();
    }

    public void getCommonLanguage() {
        model.getCommonLanguage();
    }

    public void onGetCommonLanguage(List<CommonLanguageBean> list) {
        activity.runOnUiThread(() -> activity.onGetCommonLanguage(list));
    }

    public void onGetCommonLanguageErr() {
        activity.runOnUiThread(() -> activity.onGetCommonLanguageErr());
    }

    public void onUpdateSession(JSONObject session) {
        activity.onUpdateSession(session);
    }

    /** Fresh user info (names, avatars) arrived: the rows are drawn again. */
    public void onFetchUserInfo() {
        activity.runOnUiThread(() -> adapter.notifyDataSetChanged());
    }

    public void onSysMessage(IMMessage message) {
        activity.runOnUiThread(() -> activity.onSysMessage(message));
    }

    /** The screen may take over a send; true means the model sends nothing. */
    public boolean onPreSendMsg(IMMessage message) {
        return activity.onPreSendMsg(message);
    }

    // ---- sending, handed to the model

    public void onSendWord(String text) {
        model.onSendWord(text);
    }

    public void onSendAtUser(String text, List<String> userIds) {
        model.onSendAtUser(text, userIds);
    }

    public void onSendVoice(int time, Uri uri) {
        model.onSendVoice(time, uri);
    }

    public void onSendImage(ArrayList<String> paths) {
        model.onSendImage(paths);
    }

    public void onSendImage(String path) {
        model.onSendImage(path);
    }

    public void onSendVideo(String path) {
        model.onSendVideo(path);
    }

    public void onSendFile(String path) {
        model.onSendFile(path);
    }

    public void onSendPosition(PositionInfo info) {
        model.onSendPosition(info);
    }

    public void onSendComnStatement(String text) {
        model.onSendComnStatement(text);
    }

    public void onSendEmoticon(ConversationTemplateUIContentEmoticon emoticon) {
        model.onSendEmoticon(emoticon);
    }

    // ---- messages coming in

    public void onMessageReceived(List<IMMessage> list) {
        activity.runOnUiThread(() -> {
            ArrayList<ChatItem> chatList = new ArrayList<>();
            for (IMMessage imMessage : list) {
                long time = imMessage.getMsgTime();
                if (time - lastTimeSeparator > TIME_SEPARATOR_GAP) {
                    ChatItem separator = new ChatItem();
                    separator.setType(1);
                    separator.setTxt(DateFormat.format(timeFormat, time).toString());
                    chatList.add(separator);
                    lastTimeSeparator = time;
                }
                ChatItem chatMessage = new ChatItem();
                chatMessage.setMsg(imMessage);
                chatList.add(chatMessage);
            }
            adapter.addAllData(chatList);
            activity.scrollToBottomIfAlreadyBottom();
        });
    }

    /** The peer read these messages: their rows are drawn again with the read mark. */
    public void onMessageRead(List<IMMessage> list) {
        activity.runOnUiThread(() -> {
            for (IMMessage imMessage : list) {
                updateMessageInList(imMessage);
            }
        });
    }

    public void onSendingMsg(IMMessage imMessage) {
        activity.runOnUiThread(() -> addSendingMessage(imMessage));
    }

    private void addSendingMessage(IMMessage imMessage) {
        int index = findMessageIndex(imMessage);
        // A message already in the list (a resend) is marked sending in place, not added twice.
        if (index != -1) {
            ChatItem chatMessage = adapter.getData(index);
            chatMessage.setStatus(1);
            chatMessage.setMsg(imMessage);
            adapter.notifyItemChanged(index);
            return;
        }
        long time = imMessage.getMsgTime();
        if (time - lastTimeSeparator > TIME_SEPARATOR_GAP) {
            ChatItem separator = new ChatItem();
            separator.setType(1);
            separator.setTxt(DateFormat.format(timeFormat, time).toString());
            adapter.addData(separator);
            lastTimeSeparator = time;
        }
        ChatItem chatMessage = new ChatItem();
        chatMessage.setStatus(1);
        chatMessage.setMsg(imMessage);
        adapter.addData(chatMessage);
        activity.scrollToBottom();
    }

    public void onSendMsgSuccess(IMMessage imMessage) {
        activity.runOnUiThread(() -> setSendStatus(imMessage, 0));
    }

    public void onSendMsgError(IMMessage imMessage) {
        activity.runOnUiThread(() -> setSendStatus(imMessage, 2));
    }

    private void setSendStatus(IMMessage imMessage, int status) {
        int index = findMessageIndex(imMessage);
        if (index == -1) {
            return;
        }
        ChatItem chatMessage = adapter.getData(index);
        chatMessage.setStatus(status);
        chatMessage.setMsg(imMessage);
        adapter.notifyItemChanged(index);
    }

    public void onUpdateMsg(IMMessage imMessage) {
        activity.runOnUiThread(() -> updateMessageInList(imMessage));
    }

    private void updateMessageInList(IMMessage imMessage) {
        int index = findMessageIndex(imMessage);
        if (index == -1) {
            return;
        }
        adapter.getData(index).setMsg(imMessage);
        adapter.notifyItemChanged(index);
    }

    /**
     * Searches from the newest row. Only message rows match, by msgId or, when both have one, by
     * zrMessageId.
     */
    private int findMessageIndex(IMMessage imMessage) {
        for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
            ChatItem item = adapter.getData(i);
            if (item.getType() != 0 || item.getMsg() == null) {
                continue;
            }
            IMMessage msg = item.getMsg();
            if (msg == imMessage) {
                return i;
            }
            if (!TextUtils.isEmpty(imMessage.getMsgId()) && imMessage.getMsgId().equals(msg.getMsgId())) {
                return i;
            }
            if (!TextUtils.isEmpty(imMessage.getZrMessageId()) && imMessage.getZrMessageId().equals(msg.getZrMessageId())) {
                return i;
            }
        }
        return -1;
    }

    // ---- paging

    /**
     * The model hands pages newest first. The first page goes in oldest first, above any message
     * that arrived before it; later pages go in at the top, with time rows where messages are more
     * than five minutes apart.
     */
    public void onLoadMessage(ArrayList<IMMessage> list, boolean noMore) {
        activity.runOnUiThread(() -> showLoadedMessages(list, noMore));
    }

    private void showLoadedMessages(ArrayList<IMMessage> list, boolean noMore) {
        // Removes the loading row that onUserWantLoadMore put at position 0.
        if (adapter.getItemCount() > 0 && adapter.getData(0).getType() == 2) {
            adapter.removeData(0);
        }
        if (noMore) {
            activity.setNoMoreMsg();
        }
        boolean wasFirstLoad = firstLoad;
        firstLoad = false;
        if (!list.isEmpty()) {
            unreadCount -= list.size();
            if (oldestMsgTime == 0) {
                onFirstPage(list);
            } else {
                insertOlderPage(list);
            }
        }
        if (wasFirstLoad) {
            // More unread messages than the first page shows: the tip offers to load them all.
            if (unreadCount > 0) {
                activity.showUnreadCount(unreadCount + list.size());
                unreadShowing = true;
            }
            activity.afterFirstLoadMessage();
        }
    }

    private void onFirstPage(ArrayList<IMMessage> list) {
        List<IMMessage> oldestFirst = new ArrayList<>(list);
        Collections.reverse(oldestFirst);
        oldestMsgTime = oldestFirst.get(0).getMsgTime();
        ArrayList<ChatItem> chatList = new ArrayList<>();
        long lastSeparator = 0;
        for (IMMessage imMessage : oldestFirst) {
            long time = imMessage.getMsgTime();
            if (time - lastSeparator > TIME_SEPARATOR_GAP) {
                ChatItem separator = new ChatItem();
                separator.setType(1);
                separator.setTxt(formatSeparator(time));
                chatList.add(separator);
                lastSeparator = time;
            }
            chatList.add(toChatItem(imMessage));
        }
        lastTimeSeparator = Math.max(lastTimeSeparator, lastSeparator);
        adapter.addAllData(0, chatList);
        activity.scrollToBottom();
    }

    private void insertOlderPage(ArrayList<IMMessage> list) {
        ArrayList<ChatItem> newList = new ArrayList<>();
        // Walks newest to oldest, prepending, so newList ends oldest first.
        for (IMMessage imMessage : list) {
            newList.add(0, toChatItem(imMessage));
            long time = imMessage.getMsgTime();
            if (oldestMsgTime - time > TIME_SEPARATOR_GAP) {
                ChatItem separator = new ChatItem();
                separator.setType(1);
                separator.setTxt(formatSeparator(time));
                newList.add(0, separator);
                oldestMsgTime = time;
            }
        }
        adapter.addAllData(0, newList);
        if (scrollToTopPending) {
            activity.scrollToTop();
            scrollToTopPending = false;
        }
    }

    private ChatItem toChatItem(IMMessage imMessage) {
        ChatItem chatMessage = new ChatItem();
        chatMessage.setMsg(imMessage);
        if (imMessage.getStatus() == IMMessage.Status2.FAIL) {
            chatMessage.setStatus(2);
        } else if (imMessage.getStatus() == IMMessage.Status2.INPROGRESS) {
            chatMessage.setStatus(1);
        }
        return chatMessage;
    }

    /**
     * Today shows the time only, yesterday adds 昨天, earlier days this year add month and day,
     * older times add the year.
     */
    private String formatSeparator(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String format = timeFormat;
        if (time < calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            if (time >= calendar.getTimeInMillis()) {
                format = "昨天 " + format;
            } else {
                calendar.set(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                format = (time >= calendar.getTimeInMillis() ? "M月d日 " : "yyyy年M月d日 ") + format;
            }
        }
        return DateFormat.format(format, time).toString();
    }

    public void onUserWantLoadMore() {
        ChatItem loading = new ChatItem();
        loading.setType(2);
        // The loading row stays until onLoadMessage removes it.
        adapter.addData(0, loading);
        model.loadMessage();
    }

    /** Loads every unread message not shown yet in one page, then scrolls to the top. */
    public void loadAllUnread() {
        if (unreadCount <= 0) {
            return;
        }
        scrollToTopPending = true;
        unreadShowing = false;
        model.loadMessage(unreadCount);
    }

    /**
     * The unread tip goes once the list is at its top row and no unread message is left to load.
     */
    public void onMsgScrolled(int firstVisiblePosition) {
        if (unreadShowing && firstVisiblePosition == 0 && unreadCount <= 0) {
            unreadShowing = false;
            activity.hideUnreadCount();
        }
    }
}
