package com.zaldevex.housekeeperstock.housecheck.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.housekeeperstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The house check list's steps, as the server lists them: a null entry gets neither a page nor a
 * step beside the pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CheckHouseListActivityTest {

    @Test
    public void aNullStepGetsNoPageAndNoStep() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("censorService/api/inv/houseCheck/steps",
                JSON.parse("[null,{\"stepSymbol\":\"step-layout\",\"stepName\":\"户型\",\"stepNo\":\"1\"}]"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CheckHouseListActivity.class)
                .putExtra("orderNo", "O1"));
        ViewPager pager = screen.findViewById(R.id.vp_steps);
        assertTrue(StartSupport.waitFor(() -> pager.getAdapter() != null, 15000));
        StartSupport.idle(500);

        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.ll_steps)).getChildCount());
    }
}
