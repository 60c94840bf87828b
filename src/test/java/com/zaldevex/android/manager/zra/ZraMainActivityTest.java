package com.zaldevex.android.manager.zra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The ZRA home opens on its first tab; zry/translateMethod brings it back on the tab its bundle
 * names, and checking a tab in the bar shows that tab's fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ZraMainActivityTest {

    @Test
    public void routeAndBarSwitchTheShownTab() throws Exception {
        StartSupport.useLocalServer();
        ActivityController<ZraMainActivity> controller = Robolectric.buildActivity(ZraMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZraMainActivity.class)).setup();
        ZraMainActivity home = controller.get();
        assertEquals(R.id.tab_main, home.mainTabRadioGroup.getCheckedRadioButtonId());
        home.setZraManageTabVisible(1);

        Bundle bundle = new Bundle();
        bundle.putString(ZraMainActivity.EXTRA_MAIN_TAB, "zryu_manage");
        ActivityRouter.open(home, "zaldevexCustomer://zry/translateMethod", bundle);
        Intent back = StartSupport.nextStarted();
        assertEquals(ZraMainActivity.class.getName(), back.getComponent().getClassName());
        controller.newIntent(back);
        StartSupport.idle(200);
        assertEquals(R.id.tab_zryu_manage, home.mainTabRadioGroup.getCheckedRadioButtonId());
        Fragment manage = home.getSupportFragmentManager().findFragmentByTag("zryu_manage");
        assertEquals("com.gallera.zra.manage.ZraManageFragment", manage.getClass().getName());
        assertTrue(manage.isVisible());

        StartSupport.tap(home.tab_main);
        StartSupport.idle(200);
        assertEquals(R.id.tab_main, home.mainTabRadioGroup.getCheckedRadioButtonId());
        assertFalse(manage.isVisible());
    }
}
