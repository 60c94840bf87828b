package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.android.manager.workorder.technology.TechnicalDetailStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A technical work order's detail tab shows the order the server serves. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalOrderDetailFragmentTest {
    @Test
    public void anOrderWithNoStatusIsShown() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("crm/interfaceTransfer/transfer", JSON.parse("{\"envelope\":false,\"error_code\":0,\"data\":"
                + "{\"workOrderNum\":\"T001\",\"customerName\":\"王五\",\"handleMan\":\"李四\",\"timeLeft\":600}}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TechnicalDetailStatusActivity.class)
                .putExtra("projectId", "P001").putExtra("fragmentTag", "detail"));

        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.handle_man_view) != null
                && "李四".equals(((TextView) screen.findViewById(R.id.handle_man_view)).getText().toString()), 10000));
    }
}
