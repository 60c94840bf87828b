package com.garbevia.exception.manger;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The manager's config exception page (配置异常) opens a general manager on the one tab left.
 */
@RunWith(RobolectricTestRunner.class)
public class MangerConfigExceptionActivityTest {

    @Test
    public void aGeneralManagerSeesTheSecondTabsPage() throws Exception {
        StartSupport.useLocalServer();
        UserPreferences.putStewardType("总经理");
        try {
            ActivityController<MangerConfigExceptionActivity> controller = Robolectric.buildActivity(MangerConfigExceptionActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MangerConfigExceptionActivity.class)).setup();
            MangerConfigExceptionActivity screen = controller.get();
            ViewPager pages = screen.findViewById(R.id.vp_config_exception);
            assertEquals(R.id.tab2, ((RadioGroup) screen.findViewById(R.id.rg_config_exception)).getCheckedRadioButtonId());
            assertEquals(1, pages.getCurrentItem());
            controller.pause().stop().destroy();
        } finally {
            UserPreferences.putStewardType("");
        }
    }
}
