package com.zaldevex.ziroomcoloreggs.eggs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.commonlib.utils.DateFormatUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web log day list drops day files older than yesterday (and names that are no date), then lists the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebLogTimeListActivityTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void oldDayFilesAreDeletedAndTodayAndYesterdayListed() throws Exception {
        File dir = Files.createTempDirectory("weblog").toFile();
        long now = System.currentTimeMillis();
        File today = day(dir, now);
        File yesterday = day(dir, now - DAY);
        File old = day(dir, now - 5 * DAY);
        File noDate = new File(dir, "notes");
        assertTrue(noDate.createNewFile());

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), WebLogTimeListActivity.class)
                .putExtra("filePath", dir.getPath()));
        ListView list = screen.findViewById(R.id.file_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null, 5000));

        assertTrue(today.exists());
        assertTrue(yesterday.exists());
        assertFalse(old.exists());
        assertFalse(noDate.exists());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.file_empty).getVisibility());
    }

    @Test
    public void theClearButtonDeletesTheShownDirectorysLogs() throws Exception {
        File dir = Files.createTempDirectory("errorlog").toFile();
        File today = day(dir, System.currentTimeMillis());

        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), WebLogTimeListActivity.class)
                .putExtra("filePath", dir.getPath()));
        ListView list = screen.findViewById(R.id.file_list);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter() != null, 5000));
        StartSupport.tap(screen.findViewById(R.id.clear_log_btn));

        assertFalse(today.exists());
        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.file_empty).getVisibility() == View.VISIBLE, 5000));
    }

    private static File day(File dir, long time) throws Exception {
        File file = new File(dir, DateFormatUtil.long2String(time, DateFormatUtil.FILE_NAME_PATTERN));
        assertTrue(file.createNewFile());
        return file;
    }
}
