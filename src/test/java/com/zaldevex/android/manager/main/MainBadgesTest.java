package com.zaldevex.android.manager.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

/**
 * The main screen's to-do badge shows the open to-dos the server counts. (The messages badge reads
 * the IM conversations once the IM module is started, which no test here does.)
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
    public void toDoBadgeShowsTheServersCount() throws Exception {
        StartSupport.useLocalServer();
        Path data = folder.getRoot().toPath();
        Path answer = data.resolve(MainPresenterImpl.DEALT_NUM_PATH + ".json");
        Files.createDirectories(answer.getParent());
        Files.write(answer, "{\"dclNum\":7}".getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();

        assertTrue(StartSupport.waitFor(() -> main.mTvUndoNum.getVisibility() == View.VISIBLE, 15000));
        assertEquals("7", main.mTvUndoNum.getText().toString());
    }
}
