package com.gallera.im.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.im.ChatListFragmentTest;
import com.gallera.im.activity.ChatRecordActivity;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The chat history screen loads a conversation's messages page by page, and all its unread ones at once. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ChatRecordPresenterTest {

    @Test
    public void loadingAllUnreadBringsTheUnreadMessagesBeyondTheFirstPage() throws Exception {
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            records.append(i == 1 ? "[" : ",").append(ChatListFragmentTest.record("r" + i, "app_3001", "zo_zhangsan", "消息" + i, 1717200000000L + i * 1000, false));
        }
        ActivityController<NewMainActivity> main = ChatListFragmentTest.messagesTab(records + "]");
        assertTrue(StartSupport.waitFor(() -> "25".equals(ChatListFragmentTest.rows(main.get()).get("消息25")), 15000));
        main.pause().stop();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRecordActivity.class)
                .putExtra("conversation", "{\"conversationId\":\"app_3001\",\"msgSenderType\":\"ROLE_KEEPER\",\"toUserRoleType\":\"ROLE_CLIENT\","
                        + "\"scene\":\"SCENE_CLIENT_KEEPER\",\"zaldevexFlag\":\"ZALDEVEX_RENT_IM\"}")
                .putExtra("userInfo", "{\"name\":\"李四\"}");
        ActivityController<ChatRecordActivity> controller = Robolectric.buildActivity(ChatRecordActivity.class, intent).setup();
        MessageAdapter adapter = (MessageAdapter) ((RecyclerView) controller.get().findViewById(R.id.msg_rv)).getAdapter();
        assertTrue(StartSupport.waitFor(() -> messages(adapter) == 20, 5000));

        Field loader = ChatRecordActivity.class.getDeclaredField("messageLoader");
        loader.setAccessible(true);
        ((ChatRecordPresenter) loader.get(controller.get())).loadAllUnread();
        StartSupport.idle(200);
        assertEquals(25, messages(adapter));
        controller.pause().stop().destroy();
    }

    private static int messages(MessageAdapter adapter) {
        int count = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            count += adapter.getData(i).getType() == 0 ? 1 : 0;
        }
        return count;
    }
}
