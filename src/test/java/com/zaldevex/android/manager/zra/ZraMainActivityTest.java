package com.zaldevex.android.manager.zra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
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
 * The ZRA home's bar shows the tabs the chosen role's menus name and opens on the first; zry/translateMethod brings it back on the tab its bundle
 * names, and checking a tab in the bar shows that tab's fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ZraMainActivityTest {

    /** The menus the role choice stores for the chosen role (as putMenuList keeps them). */
    private static void storeMenus(String json) {
        UserPreferences.putMenuList(JSON.parseArray(json));
    }

    @Test
    public void theBarShowsTheTabsOfTheEnabledTopLevelMenusAndOpensTheFirst() throws Exception {
        StartSupport.useLocalServer();
        storeMenus("[{\"title\":\"管理\"},{\"title\":\"工具\",\"status\":1},{\"title\":\"消息\",\"type\":1},{\"title\":\"房源管理\",\"type\":0,\"status\":0}]");
        ZraMainActivity home = Robolectric.buildActivity(ZraMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZraMainActivity.class)).setup().get();
        assertEquals(View.VISIBLE, home.tab_management.getVisibility());
        assertEquals(View.VISIBLE, home.tab_zryu_manage.getVisibility());
        // the mine tab always shows
        assertEquals(View.VISIBLE, home.tab_my.getVisibility());
        for (View hidden : new View[]{home.tab_main, home.tab_data_board, home.tab_dealt_with, home.tab_tools, home.tab_chat}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }
        assertEquals(R.id.tab_zryu_manage, home.mainTabRadioGroup.getCheckedRadioButtonId());
    }

    @Test
    public void routeAndBarSwitchTheShownTab() throws Exception {
        StartSupport.useLocalServer();
        storeMenus("[{\"title\":\"首页\"},{\"title\":\"房源管理\"}]");
        ActivityController<ZraMainActivity> controller = Robolectric.buildActivity(ZraMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZraMainActivity.class)).setup();
        ZraMainActivity home = controller.get();
        assertEquals(R.id.tab_main, home.mainTabRadioGroup.getCheckedRadioButtonId());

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
