package com.zaldevex.android.manager.ownermessagepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaldevex.android.manager.message.NewsActivity;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;
import com.zaldevex.ziroomcustomer.im.db.IMDBManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The owner-keeper message tabs' badges: the chat tab counts the unread IM messages, the system
 * tab the task messages the server has not marked pulled.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomMessageFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetFolder() {
        StartSupport.server().data(null);
    }

    @Test
    public void chatAndSystemTabsShowTheirUnreadCounts() throws Exception {
        StartSupport.useLocalServer();
        Path data = folder.getRoot().toPath();
        Path answer = data.resolve(NewsActivity.TASK_NEWS_PATH + ".json");
        Files.createDirectories(answer.getParent());
        Files.write(answer, ("{\"messageList\":[{\"title\":\"a\",\"isPulled\":\"0\"},{\"title\":\"b\",\"isPulled\":\"1\"},"
                + "{\"title\":\"c\",\"isPulled\":\"0\"}]}").getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);
        IMModuleLifecycle.setApp(RuntimeEnvironment.getApplication());
        IM.getInstance().setAccount("keeper-owner");
        IMConversationListEntity row = new IMConversationListEntity();
        row.setUserid("keeper-owner");
        row.setConversationkey("owner-2,ROLE_OWNER,ROLE_KEEPER");
        row.setExt("{\"msgid\":\"b3\"}");
        row.setUnReadCount(3);
        IMDBManager.getConversationListEntityDao().insert(row);

        OwnerHousekeeperMessageActivity activity = Robolectric.buildActivity(OwnerHousekeeperMessageActivity.class).setup().get();
        StartSupport.idle(100);
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) activity.getSupportFragmentManager().findFragmentById(com.zaldevex.android.manager.R.id.bottomContentLayout);

        assertTrue(StartSupport.waitFor(() -> fragment.chatBadge.getVisibility() == View.VISIBLE
                && fragment.systemBadge.getVisibility() == View.VISIBLE, 15000));
        assertEquals("3", fragment.chatBadge.getText().toString());
        assertEquals("2", fragment.systemBadge.getText().toString());
    }
}
