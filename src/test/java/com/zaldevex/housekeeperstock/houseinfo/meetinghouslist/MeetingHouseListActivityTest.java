package com.zaldevex.housekeeperstock.houseinfo.meetinghouslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The meeting's stock lists report OK to the screen that opened them when the user goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class MeetingHouseListActivityTest {

    @Before
    public void useServer() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        StartSupport.server().data("paladin/api/inv/meeting/rentunit/list", JSON.parseObject("{\"totalCount\":0,\"houseList\":[]}"))
                .data("paladin/api/inv/meeting/rentunit/houseInfo", JSON.parseObject("{\"totalCount\":0,\"houseList\":[]}"));
    }

    @Test
    public void goingBackFromTheListReportsOk() throws Exception {
        assertBackReportsOk(MeetingHouseListActivity.class);
    }

    @Test
    public void goingBackFromTheSecondListReportsOk() throws Exception {
        assertBackReportsOk(MeetingHouseList2Activity.class);
    }

    private static void assertBackReportsOk(Class<? extends Activity> type) throws Exception {
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), type));
        StartSupport.idle(500);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
