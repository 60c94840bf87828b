package com.zaldevex.android.manager.ownermessagepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zaldevex.android.manager.message.NewsActivity;
import com.zaldevex.android.manager.start.StartSupport;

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

/** The owner-keeper message tabs' system badge counts the task messages the server has not marked pulled. */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomMessageFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetFolder() {
        StartSupport.server().data(null);
    }

    @Test
    public void systemTabCountsUnreadTaskMessages() throws Exception {
        StartSupport.useLocalServer();
        Path data = folder.getRoot().toPath();
        Path answer = data.resolve(NewsActivity.TASK_NEWS_PATH + ".json");
        Files.createDirectories(answer.getParent());
        Files.write(answer, ("{\"messageList\":[{\"title\":\"a\",\"isPulled\":\"0\"},{\"title\":\"b\",\"isPulled\":\"1\"},"
                + "{\"title\":\"c\",\"isPulled\":\"0\"}]}").getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);

        // not laid out: the pager's chat page lists conversations through the chat SDK, whose
        // classes this JVM's verifier refuses
        OwnerHousekeeperMessageActivity activity = Robolectric.buildActivity(OwnerHousekeeperMessageActivity.class).create().start().resume().get();
        StartSupport.idle(100);
        HomeBottomMessageFragment fragment = (HomeBottomMessageFragment) activity.getSupportFragmentManager().findFragmentById(com.zaldevex.android.manager.R.id.bottomContentLayout);

        assertTrue(StartSupport.waitFor(() -> fragment.systemBadge.getVisibility() == View.VISIBLE, 15000));
        assertEquals("2", fragment.systemBadge.getText().toString());
    }
}
