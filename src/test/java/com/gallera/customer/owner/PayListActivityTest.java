package com.gallera.customer.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.gallera.customer.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A year without owner payment info shows an empty list. */
@RunWith(RobolectricTestRunner.class)
public class PayListActivityTest {
    private static final String PAYMENTS = "yz-radar/proprietor-zo-restful/divide/getPaymentInfo";

    @Test
    public void aYearWithoutPaymentInfoShowsAnEmptyList() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(PAYMENTS, JSON.parse("{\"ownerPaymentInfos\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayListActivity.class)
                .putExtra("startYear", 2021).putExtra("endYear", 2021).putExtra("hireContractCode", "HC001");
        Activity screen = StartSupport.start(intent);

        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies(PAYMENTS).isEmpty(), 15000));
        StartSupport.settle();
        StartSupport.idle(300);

        assertEquals("HC001", StartSupport.server().bodies(PAYMENTS).get(0).getString("hireContractCode"));
        assertEquals(0, ((ListView) screen.findViewById(R.id.lv_pay)).getAdapter().getCount());
        assertFalse(screen.isFinishing());
    }
}
