package com.gallera.im.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.im.ChatListFragmentTest;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation opened from the messages tab shows its messages; a text typed and sent there shows
 * in it and, back on the tab, is the conversation's last message. The conversation takes its
 * session's last read time from the server and its tools from the templates the login fetched; the
 * emoji panel shows the emoji of assets/emoji/EmojiList.json, and a tapped one goes into the input;
 * a delivery-confirm card among the conversation's messages shows its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ConversationChatActivityTest {

    private ActivityController<ConversationChatActivity> opened;

    /** The conversation's model stays a listener of the chat's sends until its screen is destroyed. */
    @After
    public void close() {
        if (opened != null && !opened.get().isDestroyed()) {
            opened.pause().stop().destroy();
        }
    }

    @Test
    public void aTextSentInAConversationShowsThereAndAsTheTabsLastMessage() throws Exception {
        ActivityController<NewMainActivity> main = ChatListFragmentTest.messagesTab(
                "[" + ChatListFragmentTest.record("m21", "app_2001", "zo_zhangsan", "房子周末还能看吗", 1000, false) + "]");
        ActivityController<ConversationChatActivity> controller = open(main, "房子周末还能看吗");
        ConversationChatActivity chat = controller.get();

        EditText input = chat.findViewById(R.id.input_edit_text);
        input.setText("周六上午可以看房");
        StartSupport.tap(chat.findViewById(R.id.common_im_send_btn));
        assertTrue(StartSupport.waitFor(() -> texts(chat.getWindow().getDecorView()).contains("周六上午可以看房"), 5000));
        assertEquals("", input.getText().toString());

        controller.pause().stop().destroy();
        main.restart().resume();
        assertTrue(StartSupport.waitFor(() -> "".equals(ChatListFragmentTest.rows(main.get()).get("周六上午可以看房")), 15000));
    }

    @Test
    public void anOpenedConversationTakesTheServersLastReadTime() throws Exception {
        ActivityController<NewMainActivity> main = ChatListFragmentTest.messagesTab(
                "[" + ChatListFragmentTest.record("m22", "app_2002", "zo_zhangsan", "押金怎么退", 1000, false) + "]",
                "imApi/zmg/app/session/update.json", "{\"sessionInfo\":{\"lastReadTime\":1717200070000}}");
        ConversationChatActivity chat = open(main, "押金怎么退").get();
        assertTrue(StartSupport.waitFor(() -> chat.getConversation().getLastReadTime() == 1717200070000L, 5000));
    }

    @Test
    public void theToolsPanelShowsTheToolOfTheTemplateTheLoginFetched() throws Exception {
        ActivityController<NewMainActivity> main = ChatListFragmentTest.messagesTab(
                "[" + ChatListFragmentTest.record("m23", "app_2003", "zo_zhangsan", "热水器坏了", 1000, false) + "]",
                "imApi/zmg/app/template/city/list.json", "[{\"roleCode\":\"ROLE_KEEPER\",\"serviceLineCode\":\"ZALDEVEX_RENT_IM\","
                        + "\"sceneCode\":\"SCENE_CLIENT_KEEPER\",\"templateVersion\":1,"
                        + "\"imUiTemplateVo\":{\"templateContentVo\":{\"imToolList\":[{\"code\":\"TOOL_COMPLAINT\",\"name\":\"投诉\"}]}}}]");
        ConversationChatActivity chat = open(main, "热水器坏了").get();
        StartSupport.tap(chat.findViewById(R.id.common_im_add_btn));
        assertTrue(StartSupport.waitFor(() -> texts(chat.getWindow().getDecorView()).contains("投诉"), 5000));
    }

    @Test
    public void theEmojiPanelShowsTheEmojiAndATappedOneGoesIntoTheInput() throws Exception {
        ActivityController<NewMainActivity> main = ChatListFragmentTest.messagesTab(
                "[" + ChatListFragmentTest.record("m24", "app_2004", "zo_zhangsan", "几点方便", 1000, false) + "]");
        ConversationChatActivity chat = open(main, "几点方便").get();

        StartSupport.tap(chat.findViewById(R.id.common_im_emoji_btn));
        View panel = chat.findViewById(R.id.common_im_emoji_panel);
        assertTrue(StartSupport.waitFor(() -> texts(panel).contains("\uD83D\uDE00"), 5000));
        assertEquals(19, texts(panel).stream().filter(t -> !t.isEmpty()).count());
        assertTrue(StartSupport.tapNamed(chat, "\uD83D\uDC4D"));
        assertEquals("\uD83D\uDC4D", ((EditText) chat.findViewById(R.id.input_edit_text)).getText().toString());
    }

    @Test
    public void aHeaderWhoseLiveSelfInfoHasNoToolsLeavesTheConversationOpen() throws Exception {
        ActivityController<NewMainActivity> main = ChatListFragmentTest.messagesTab(
                "[" + ChatListFragmentTest.record("m25", "app_2005", "zo_zhangsan", "合同哪天签", 1000, false) + "]",
                "imbusiness/im/display/get", "{\"zo\":{\"liveSelfInfo\":{}}}");
        ConversationChatActivity chat = open(main, "合同哪天签").get();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies("imbusiness/im/display/get").size() >= 2, 5000));
        StartSupport.idle(1000);
        assertFalse(chat.isFinishing());
    }

    @Test
    public void aDeliveryConfirmCardShowsItsTitleInTheConversation() throws Exception {
        String card = ChatListFragmentTest.record("m26", "app_2006", "zo_zhangsan", "交割确认", 1000, false)
                .replace("\"zaldevexMsgType\":\"100\"", "\"zaldevexMsgType\":\"1058\"")
                .replace("\"ext\":\"{}\"", "\"ext\":\"{\\\"extData\\\":{\\\"zoObj\\\":{\\\"title\\\":\\\"请确认物业交割\\\"}}}\"");
        ActivityController<NewMainActivity> main = ChatListFragmentTest.messagesTab(
                "[" + card + "," + ChatListFragmentTest.record("m27", "app_2006", "zo_zhangsan", "交割单看过了", 2000, false) + "]");
        ConversationChatActivity chat = open(main, "交割单看过了").get();
        assertTrue(StartSupport.waitFor(() -> texts(chat.getWindow().getDecorView()).contains("请确认物业交割"), 5000));
    }

    /** Taps the messages tab's row showing the last message and opens the conversation it starts. */
    private ActivityController<ConversationChatActivity> open(ActivityController<NewMainActivity> main, String lastMessage) throws Exception {
        assertTrue(StartSupport.waitFor(() -> ChatListFragmentTest.rows(main.get()).containsKey(lastMessage), 15000));
        // a tap while the list is refreshed (the tab's own sync) finds no row there: it is tapped again
        assertTrue(StartSupport.waitFor(() -> {
            StartSupport.touch(row(main.get(), lastMessage));
            return StartSupport.peekStarted() != null;
        }, 10000));
        Intent started = StartSupport.nextStarted();
        assertEquals(ConversationChatActivity.class.getName(), started.getComponent().getClassName());
        main.pause().stop();
        ActivityController<ConversationChatActivity> controller = Robolectric.buildActivity(ConversationChatActivity.class, started).setup();
        this.opened = controller;
        assertTrue(StartSupport.waitFor(() -> texts(controller.get().getWindow().getDecorView()).contains(lastMessage), 5000));
        return controller;
    }

    private static View row(NewMainActivity main, String lastMessage) {
        ViewGroup list = main.findViewById(R.id.recycle_chat_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_chat_content);
            if (lastMessage.equals(content.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + lastMessage);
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
