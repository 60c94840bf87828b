package com.zaldevex.android.manager.versionupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.message.NewsPagerAdapter;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Random;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The version notice's upgrade starts UpdateService, which downloads the new version from the
 * local server and reports its progress to the dialog, which closes at 100 and stops the service.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetFolder() {
        StartSupport.server().data(null);
    }

    @Test
    public void theUpgradeDownloadsTheNewVersionFromTheServer() throws Exception {
        StartSupport.useLocalServer();
        byte[] apk = new byte[300_000];
        new Random(7).nextBytes(apk);
        Path data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve("download"));
        Files.write(data.resolve("download/manager-2.0.0.apk"), apk);
        StartSupport.server().data(data);

        CommonAppVersion version = new CommonAppVersion();
        version.setCanUpgrade(1);
        CommonAppVersion.VersionInfo info = version.new VersionInfo();
        info.setVersion("2.0.0");
        info.setUpgradeContent("新版本");
        info.setUpgradeUrl(System.getProperty("app.server") + "download/manager-2.0.0.apk");
        version.setVersionInfo(info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewsPagerAdapter adapter = new NewsPagerAdapter(activity, new ArrayList<>());
        adapter.setVersionData(version);
        View page = (View) adapter.instantiateItem(new LazyViewPager(activity), 1);
        page.findViewById(R.id.bt_item_news_version_upgrade).performClick();
        UpdateVersionDialog dialog = (UpdateVersionDialog) ShadowDialog.getLatestDialog();
        // the dialog's update button (its "no" id, which runs the ok listener and keeps the dialog for the progress)
        dialog.findViewById(R.id.tv_btn_no).performClick();

        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        StartSupport.waitFor(() -> !dialog.isShowing(), 15000);

        assertFalse(dialog.isShowing());
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk").toPath()));
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
