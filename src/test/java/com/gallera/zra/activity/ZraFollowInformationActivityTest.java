package com.gallera.zra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.zra.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The follow-up entry's first tab offers the server's options, and a pick shows in its row. */
@RunWith(RobolectricTestRunner.class)
public class ZraFollowInformationActivityTest {
    private static final String OPTIONS = "zyuOrganizationApi/superzo/getFollowEnumList/v1";

    @Test
    public void aRentTypeWithoutRentCountsCanBePicked() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(OPTIONS, JSON.parse("{\"customerName\":\"王五\",\"shortRent\":\"6\","
                + "\"rentTypeList\":[{\"text\":\"长租\",\"value\":\"1\"},{\"text\":\"短租\",\"value\":\"2\"}]}"));
        Activity entry = StartSupport.start(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                ZraFollowInformationActivity.class)).putExtra("businessFid", "B001").putExtra("projectFid", "P001"));
        RecyclerView tabs = entry.findViewById(R.id.rv_tab);
        assertTrue(StartSupport.waitFor(() -> tabs.getChildCount() > 0, 5000));
        StartSupport.touch(tabs.getChildAt(0));
        assertTrue(StartSupport.waitFor(() -> entry.findViewById(R.id.layout_rent_type) != null
                && StartSupport.server().bodies(OPTIONS).size() == 1, 10000));
        StartSupport.idle(500);

        StartSupport.tapNamed(entry, "layout_rent_type");
        assertTrue(StartSupport.tapNamed(entry, "长租"));
        assertEquals("长租", ((TextView) entry.findViewById(R.id.tv_rent_type)).getText().toString());
    }
}
