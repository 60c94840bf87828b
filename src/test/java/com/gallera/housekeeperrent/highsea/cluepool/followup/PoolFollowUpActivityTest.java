package com.gallera.housekeeperrent.highsea.cluepool.followup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The clue follow-up result page: giving up a clue asks for a reason first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class PoolFollowUpActivityTest {

    @Test
    public void givingUpWithoutReasonsLoadedAsksForAReason() throws Exception {
        // the Retrofit client keeps the Application it was made with; each test has a new one
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        StartSupport.useLocalServer();
        // The init answer offers the intentions but no reasons for giving up.
        StartSupport.server().data("order/clue/pool/followUp/init",
                JSON.parseObject("{\"userLevelLIst\":[{\"code\":\"1\",\"remark\":\"有意向\",\"haveIntent\":true},"
                        + "{\"code\":\"0\",\"remark\":\"无意向\",\"haveIntent\":false}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoolFollowUpActivity.class)
                .putExtra("userId", "U1").putExtra("clueUserCode", "C1").putExtra("currentKey", "Abandon");
        Activity screen = StartSupport.start(intent);
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("order/clue/pool/followUp/init").isEmpty(), 15000));
        StartSupport.idle(500);

        StartSupport.tap(screen.findViewById(R.id.confirm_abandon_button));

        assertEquals("请选择放弃原因", StartSupport.latestToast());
        assertTrue(StartSupport.server().bodies("order/clue/pool/saveFollowUp").isEmpty());
    }
}
