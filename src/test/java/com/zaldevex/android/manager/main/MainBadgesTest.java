package com.zaldevex.android.manager.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
 * The main screen's badges: the to-do tab shows the server's open to-dos, the messages tab the
 * unread messages the IM conversations hold (rows the chat SDK writes for its logged-in user; its stand-in logs no one in).
 */
@RunWith(RobolectricTestRunner.class)
public class MainBadgesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetFolder() {
        StartSupport.server().data(null);
    }

    @Test
    public void toDoAndMessageCountsShowOnTheirTabs() throws Exception {
        StartSupport.useLocalServer();
        Path data = folder.getRoot().toPath();
        Path answer = data.resolve(MainPresenterImpl.DEALT_NUM_PATH + ".json");
        Files.createDirectories(answer.getParent());
        Files.write(answer, "{\"dclNum\":7}".getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);
        // the IM module as its start-up leaves it, holding a conversation with two unread messages
        IMModuleLifecycle.setApp(RuntimeEnvironment.getApplication());
        IM.getInstance().setAccount("keeper-main");
        IMConversationListEntity row = new IMConversationListEntity();
        row.setUserid("keeper-main");
        row.setConversationkey("owner-1,ROLE_OWNER,ROLE_KEEPER");
        row.setExt("{\"msgid\":\"m2\"}");
        row.setUnReadCount(2);
        IMDBManager.getConversationListEntityDao().insert(row);

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        assertTrue(StartSupport.waitFor(() -> main.mTvUndoNum.getVisibility() == View.VISIBLE
                && main.mTvCustomerImNum.getVisibility() == View.VISIBLE, 15000));
        assertEquals("7", main.mTvUndoNum.getText().toString());
        assertEquals("2", main.mTvCustomerImNum.getText().toString());
    }
}
