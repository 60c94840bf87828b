package com.zaldevex.android.manager.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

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
 * unread messages the IM conversations hold.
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
        IMModuleLifecycle.setApp(RuntimeEnvironment.getApplication());
        IM.getInstance().setAccount(StartSupport.USER);
        receive("m1");
        receive("m2");

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        assertTrue(StartSupport.waitFor(() -> main.mTvUndoNum.getVisibility() == View.VISIBLE
                && main.mTvCustomerImNum.getVisibility() == View.VISIBLE, 15000));
        assertEquals("7", main.mTvUndoNum.getText().toString());
        assertEquals("2", main.mTvCustomerImNum.getText().toString());
    }

    /** A message an owner sent the keeper, not read yet. */
    private static void receive(String id) {
        IMMessage message = new IMMessage();
        message.setMsgId(id);
        message.setConversationId("owner-1");
        message.setChatType(IMMessage.ChatType.Chat);
        message.setDirect(IMMessage.Direct.RECEIVE);
        message.setMsgSenderType("ROLE_OWNER");
        message.setToUserRoleType("ROLE_KEEPER");
        IMConversationServer.insertOrReplace(message);
    }
}
