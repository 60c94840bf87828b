package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A rated order opens its saved evaluation; a plain-text one (no "^$" tag part) shows its text. */
@RunWith(RobolectricTestRunner.class)
public class OrderEvaluateActivityTest {
    private static final String PLAIN = "{\"envelope\":false,\"error_code\":0,\"data\":{\"content\":\"处理及时\",\"score\":5}}";

    @Test
    public void theTechnicalEvaluationShowsAPlainTextComment() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("crm/interfaceTransfer/transfer", JSON.parse(PLAIN));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(),
                com.zaldevex.android.manager.workorder.technology.OrderEvaluateActivity.class)
                .putExtra("workOrderId", "T001").putExtra("status", "已评价"));

        EditText content = screen.findViewById(R.id.et_order_comment_content);
        assertTrue(StartSupport.waitFor(() -> "处理及时".equals(content.getText().toString()), 10000));
    }

    @Test
    public void theWorkOrderEvaluationShowsAPlainTextComment() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("crm/interfaceTransfer/transfer", JSON.parse(PLAIN));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), OrderEvaluateActivity.class)
                .putExtra("workOrderId", "T001").putExtra("status", "已评价"));

        EditText content = screen.findViewById(R.id.edit_content);
        assertTrue(StartSupport.waitFor(() -> "处理及时".equals(content.getText().toString()), 10000));
    }
}
