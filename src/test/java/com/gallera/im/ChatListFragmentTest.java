package com.gallera.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.login.activity.LoginActivity;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The messages tab lists the keeper's conversations that the server's sync gives after the login:
 * each with its last message and its unread count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ChatListFragmentTest {
    /** The keeper's messages the IM login pulls from the server. */
    public static final String SYNC_PATH = "imApi/zmg/app/keeper/syncMsg.json";

    @Test
    public void messagesTabListsTheConversationsWithLastMessageAndUnreadCount() throws Exception {
        ActivityController<NewMainActivity> main = messagesTab("[" + record("m1", "app_1001", "zo_zhangsan", "你好，想看房", 1000, false)
                + "," + record("m2", "app_1001", "zo_zhangsan", "周末还能看吗", 2000, false)
                + "," + record("m3", "app_1002", "zo_zhangsan", "合同什么时候签", 3000, true)
                + "," + record("m4", "zo_zhangsan", "app_1002", "明天下午三点", 4000, true) + "]");
        assertTrue(StartSupport.waitFor(() -> rows(main.get()).size() == 2, 15000));

        Map<String, String> rows = rows(main.get());
        assertEquals("2", rows.get("周末还能看吗"));
        assertEquals("", rows.get("明天下午三点"));
    }

    /**
     * Logs in through the login screen, the server giving the keeper's message records (and the
     * answers given after them, a path and its JSON data in turn), and opens the main screen's
     * messages tab.
     */
    public static ActivityController<NewMainActivity> messagesTab(String records, String... answers) throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        StartSupport.server().data(SYNC_PATH, JSON.parse("{\"imRecordList\":" + records + "}"));
        for (int i = 0; i + 1 < answers.length; i += 2) {
            StartSupport.server().data(answers[i], JSON.parse(answers[i + 1]));
        }
        Activity login = StartSupport.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LoginActivity.class)));
        StartSupport.tap(login.findViewById(R.id.iv_check_xieyi));
        ((EditText) login.findViewById(R.id.et_login_name)).setText(StartSupport.USER);
        ((EditText) login.findViewById(R.id.et_pass_word)).setText(StartSupport.PASSWORD);
        StartSupport.tap(login.findViewById(R.id.tv_login));
        StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 15000);
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class, StartSupport.nextStarted()).setup();
        StartSupport.tap(main.get().findViewById(R.id.cl_tab_customer_im));
        return main;
    }

    /** A server record of a text between the keeper and a client. */
    public static String record(String id, String from, String to, String text, long time, boolean read) {
        boolean fromKeeper = from.startsWith("zo_");
        return "{\"msgId\":\"" + id + "\",\"from\":\"" + from + "\",\"to\":\"" + to + "\",\"chatType\":\"chat\",\"type\":\"txt\","
                + "\"msg\":\"" + text + "\",\"timestampSend\":" + time + ",\"read\":" + read + ",\"zaldevexMsgType\":\"100\","
                + "\"msgSenderType\":\"" + (fromKeeper ? "ROLE_KEEPER" : "ROLE_CLIENT") + "\",\"toUserRoleType\":\""
                + (fromKeeper ? "ROLE_CLIENT" : "ROLE_KEEPER") + "\",\"scene\":\"SCENE_CLIENT_KEEPER\",\"ext\":\"{}\"}";
    }

    /** The list's rows: each one's last message and its unread count ("" when none shows). */
    public static Map<String, String> rows(Activity main) {
        Map<String, String> rows = new LinkedHashMap<>();
        ViewGroup list = main.findViewById(R.id.recycle_chat_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView count = row.findViewById(R.id.tv_chat_count);
            rows.put(((TextView) row.findViewById(R.id.tv_chat_content)).getText().toString(),
                    count.getVisibility() == View.VISIBLE ? count.getText().toString() : "");
        }
        return rows;
    }
}
