package com.garbevia.configorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog;
import com.garbevia.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Cancelling a configuration order: the loading dialog shows from the submit until the server's
 * answer, which closes the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CancelConfigOrderActivityTest {

    @Test
    public void theSubmitShowsTheLoadingDialogUntilItsAnswer() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        String cancel = "zrpdw/api/orderZOInfo/cancelOrder";
        server.data("zrpdw/api/orderZOInfo/getCancelOrderReason",
                        JSON.parseObject("{\"autoMakeSelect\":false,\"reasons\":[{\"typeCode\":\"1\",\"typeName\":\"业主原因\"}]}"))
                .data(cancel, JSON.parseObject("{}"));
        Activity form = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CancelConfigOrderActivity.class)
                .putExtra("orderCode", "C1").putExtra("orderType", "2"));
        assertTrue(StartSupport.waitFor(() -> !server.bodies("zrpdw/api/orderZOInfo/getCancelOrderReason").isEmpty()
                && !SvgaLoadingDialog.isShowing(), 15000));

        ((TextView) form.findViewById(R.id.reason_text)).setText("业主原因");
        form.findViewById(R.id.tv_submit_btn).performClick();

        assertTrue(SvgaLoadingDialog.isShowing());
        assertTrue(StartSupport.waitFor(form::isFinishing, 15000));
        assertFalse(SvgaLoadingDialog.isShowing());
        assertEquals("C1", server.bodies(cancel).get(0).getString("orderCode"));
    }
}
