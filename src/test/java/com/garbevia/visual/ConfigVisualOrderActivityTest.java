package com.garbevia.visual;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ListView;

import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The configuration orders' list screen and its drop-down filters. */
@RunWith(RobolectricTestRunner.class)
public class ConfigVisualOrderActivityTest {

    /** A tap on the stage drop-down's footer (the reset and confirm panel) outside its buttons keeps the screen. */
    @Test
    public void aTapOnTheStagePanelsFooterKeepsTheScreen() throws Exception {
        StartSupport.useLocalServer();
        ConfigVisualOrderActivity screen = (ConfigVisualOrderActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), ConfigVisualOrderActivity.class));
        java.lang.reflect.Field field = ConfigVisualOrderActivity.class.getDeclaredField("stageMultiListView");
        field.setAccessible(true);
        ListView stages = (ListView) field.get(screen);
        int footer = stages.getAdapter().getCount() - 1;

        stages.performItemClick(stages.getAdapter().getView(footer, null, stages), footer, stages.getAdapter().getItemId(footer));
        StartSupport.idle(300);

        assertFalse(screen.isFinishing());
    }
}
