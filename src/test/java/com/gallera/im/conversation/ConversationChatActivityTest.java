package com.gallera.im.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.im.R;
import com.gallera.im.util.ChatNavigator;
import com.zaldevex.ziroomcustomer.im.chat.service.ChatSessionManager;
import com.zaldevex.ziroomcustomer.im.chat.service.MessageQueryService;
import com.zaldevex.ziroomcustomer.im.chat.service.TextMessageSender;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A conversation opened the way the messages tab opens it shows its stored messages, and a typed
 * text goes to the IM SDK's sender and into the list. The served Hyphenate SDK's classes fail the
 * JVM's bytecode verifier, so the SDK's three entry points (session, message store, sender) are
 * this test's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationChatActivityTest {

    private final List<IMMessage> sent = new ArrayList<>();
    private ChatSessionManager session;
    private MessageQueryService store;
    private TextMessageSender sender;

    @Before
    public void setUp() {
        ImServiceHolder holder = ImServiceHolder.getInstance();
        session = holder.messageHandler;
        store = holder.groupHandler;
        sender = holder.notificationHandler;
        holder.messageHandler = new ChatSessionManager() {
            @Override public void bindChat(String chatId) { }
            @Override public void unbindChat() { }
            @Override public boolean isLoggedInBefore() { return true; }
            @Override public void sendHMSPushTokenToServer(String token, String psw) { }
            @Override public String getCurrentUser() { return "zo_60012345"; }
        };
        holder.groupHandler = new MessageQueryService() {
            @Override
            public List<IMMessage> loadMoreMsgFromDB(String jid, String msgId, int count, boolean isAsc) {
                List<IMMessage> page = new ArrayList<>();
                if ("app_1001".equals(jid) && (msgId == null || msgId.isEmpty())) {
                    page.add(received("房子周末还能看吗"));
                }
                return page;
            }
            @Override public List<IMMessage> searchConversationMessage(String message, int count) { return new ArrayList<>(); }
            @Override public void markMessageAsRead(String ackJid, String msgId) { }
            @Override public List<IMMessage> loadMoreMsgFromDB_SALE(String jid, String msgId, int count) { return new ArrayList<>(); }
            @Override public List<IMMessage> loadMoreMsgFromDB_Group(String jid, String msgId, int count) { return new ArrayList<>(); }
        };
        holder.notificationHandler = new TextMessageSender() {
            @Override
            public void sendTextMessage(IMMessage textMessage, Map<String, Object> map, SendCallback callback) {
                sent.add(textMessage);
            }
            @Override public void repeatSendTextMessage(String msgId, SendCallback callback) { }
        };
    }

    @After
    public void tearDown() {
        ImServiceHolder holder = ImServiceHolder.getInstance();
        holder.messageHandler = session;
        holder.groupHandler = store;
        holder.notificationHandler = sender;
    }

    private static IMMessage received(String text) {
        IMMessage message = new IMMessage();
        message.setMsgId("m1");
        message.setType(IMMessage.MessageType.TXT);
        message.setDirect(IMMessage.Direct.RECEIVE);
        message.setZaldevexType(100);
        message.setConversationId("app_1001");
        message.setMsgContent(text);
        message.setMsgTime(System.currentTimeMillis() - 60000);
        return message;
    }

    @Test
    public void openedFromMessagesTabShowsMessagesAndSendsTypedText() {
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        Conversation2 conversation = new Conversation2();
        conversation.setConversationId("app_1001");
        conversation.setScene("SCENE_CLIENT_KEEPER");
        conversation.setToUserRoleType("ROLE_CLIENT");
        conversation.setLastMessage(received("房子周末还能看吗"));

        ChatNavigator.toIMChat(tab, conversation, false);
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(ConversationChatActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<ConversationChatActivity> controller = Robolectric.buildActivity(ConversationChatActivity.class, opened).setup();
        ConversationChatActivity chat = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(chat.getWindow().getDecorView()).contains("房子周末还能看吗"));

        EditText input = chat.findViewById(R.id.input_edit_text);
        input.setText("周六上午可以看房");
        chat.findViewById(R.id.common_im_send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(1, sent.size());
        IMMessage message = sent.get(0);
        assertEquals("周六上午可以看房", message.getMsgContent());
        assertEquals("app_1001", message.getTo());
        assertEquals("ROLE_KEEPER", message.getMsgSenderType());
        assertEquals("", input.getText().toString());
        assertTrue(texts(chat.getWindow().getDecorView()).contains("周六上午可以看房"));
        controller.pause().stop().destroy();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
