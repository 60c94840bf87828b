package com.gallera.zra.activity.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.zra.R;
import com.gallera.zra.activity.ZraFollowInformationActivity;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The customer's detail shows the viewing order's buttons, and a tap opens the button's screen; the
 * follow-up button follows the business status of the latest refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class ZraCustomerDetailActivityTest {
    private static final String DETAIL = "zyuOrganizationApi/superzo/getCustomerDetail/v1";

    @Test
    public void aButtonWithoutParametersOpensItsScreen() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(DETAIL, JSON.parse("{\"businessStatus\":1,\"customerInfoVo\":{\"customerName\":\"王五\"},\"lookOrderVo\":{\"zoName\":\"李四\",\"buttons\":"
                + "[{\"buttonText\":\"录入跟进\",\"buttonUri\":\"zaldevexCustomer://zraModule/ZraFollowInformationActivity\"}]}}"));
        Activity detail = StartSupport.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                ZraCustomerDetailActivity.class)).putExtra("businessFid", "B001"));
        RecyclerView buttons = detail.findViewById(R.id.rv_look_buttons);
        assertTrue(StartSupport.waitFor(() -> buttons.getChildCount() == 1, 10000));
        while (StartSupport.nextStarted() != null) {
            // what the screen opened on its own start
        }

        StartSupport.touch(buttons.getChildAt(0));
        assertEquals(ZraFollowInformationActivity.class.getName(), StartSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFollowUpButtonShowsAgainWhenTheStatusAllowsIt() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(DETAIL, JSON.parse("{\"businessStatus\":2,\"customerInfoVo\":{\"customerName\":\"王五\"}}"));
        ActivityController<ZraCustomerDetailActivity> controller = Robolectric.buildActivity(ZraCustomerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZraCustomerDetailActivity.class).putExtra("businessFid", "B001")).setup();
        View followUp = controller.get().findViewById(R.id.tv_follow_entry);
        assertTrue(StartSupport.waitFor(() -> followUp.getVisibility() == View.GONE, 10000));

        // the business moves on while the keeper is on another screen, and the detail refreshes on return
        StartSupport.server().data(DETAIL, JSON.parse("{\"businessStatus\":3,\"customerInfoVo\":{\"customerName\":\"王五\"}}"));
        controller.pause().resume();
        assertTrue(StartSupport.waitFor(() -> StartSupport.server().bodies(DETAIL).size() == 2, 10000));
        StartSupport.idle(300);
        assertEquals(View.VISIBLE, followUp.getVisibility());
    }
}
