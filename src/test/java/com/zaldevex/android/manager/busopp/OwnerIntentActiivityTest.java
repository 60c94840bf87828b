package com.zaldevex.android.manager.busopp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The owner intent screen shows the intent the CRM server keeps for the house. */
@RunWith(RobolectricTestRunner.class)
public class OwnerIntentActiivityTest {
    private static final String PATH = "crm/house/getOwnerIntent";

    @Test
    public void anIntentSavedWithNoRentReasonStillShows() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(PATH, JSON.parseObject("{\"houseId\":\"1001\",\"rentType\":\"1\",\"rentTypeStr\":\"整租\","
                + "\"rentTime\":\"2\",\"rentTimeStr\":\"两年\",\"rent\":\"5000\",\"rentStartTime\":\"2024-06-01 00:00:00\","
                + "\"isSee\":\"1\",\"remark\":\"业主在外地\"}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), OwnerIntentActiivity.class)
                .putExtra("houseId", "1001"));

        EditText remark = screen.findViewById(R.id.edt_remark_info);
        assertTrue(StartSupport.waitFor(() -> "业主在外地".equals(remark.getText().toString()), 10000));
        assertEquals("两年", ((TextView) screen.findViewById(R.id.tv_hire_year)).getText().toString());
        assertFalse(((CheckBox) screen.findViewById(R.id.profit_type)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.easy_type)).isChecked());
    }
}
