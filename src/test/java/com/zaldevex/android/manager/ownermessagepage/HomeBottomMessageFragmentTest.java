package com.zaldevex.android.manager.ownermessagepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;

import com.zaldevex.android.manager.message.NewsActivity;
import com.zaldevex.android.manager.start.StartSupport;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    /** The version page's update button, tapped when a newer version is out, shows the update notice. */
    @Test
    public void updateButtonShowsTheUpdateNotice() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        BottomMessagePagerAdapter adapter = new BottomMessagePagerAdapter(host, new ArrayList<>(), host.getSupportFragmentManager());
        CommonAppVersion version = new CommonAppVersion();
        CommonAppVersion.VersionInfo info = version.new VersionInfo();
        info.setVersion("99.0.0");
        info.setUpgradeContent("新功能");
        version.setVersionInfo(info);
        adapter.setVersionData(version);

        View page = (View) adapter.instantiateItem(pager, 2);
        StartSupport.tap(page.findViewById(R.id.tv_update));

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof UpdateVersionDialog && shown.isShowing());
    }
}
