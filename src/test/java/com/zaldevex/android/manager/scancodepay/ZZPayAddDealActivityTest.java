package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ZZPaySearchBean;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** Paying on a whole-rent contract: the amount is typed in yuan, sent in fen, and never above what is owed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ZZPayAddDealActivityTest {

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
    }

    private ZZPayAddDealActivity open() throws Exception {
        ZZPaySearchBean bean = new Gson().fromJson("{\"data\":{\"contractList\":[{\"contractCode\":\"BJZZ001\",\"owner\":\"赵六\","
                + "\"receiptAmount\":\"300000\",\"receiptedAmount\":\"150000\",\"oweAmount\":\"150000\"}]}}", ZZPaySearchBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZZPayAddDealActivity.class)
                .putExtra("data", bean.getData().get(0));
        return (ZZPayAddDealActivity) StartSupport.start(intent);
    }

    @Test
    public void theOwedAmountIsSentInFen() throws Exception {
        ZZPayAddDealActivity screen = open();
        assertEquals("1500.00元", ((TextView) screen.findViewById(R.id.tv_owe_amount_value)).getText().toString());
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        assertEquals("1500.00", ((EditText) screen.findViewById(R.id.et_amount_value)).getText().toString());
        StartSupport.tap(screen.findViewById(R.id.bt_submit));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ApiUrls.createScanQrCodePath).isEmpty(), 10000));
        String sent = server.bodies(ApiUrls.createScanQrCodePath).get(0).toJSONString();
        assertTrue(sent, sent.contains("150000") && sent.contains("BJZZ001"));
    }

    @Test
    public void moreThanIsOwedIsNotSent() throws Exception {
        ZZPayAddDealActivity screen = open();
        ((EditText) screen.findViewById(R.id.et_amount_value)).setText("1500.01");
        StartSupport.tap(screen.findViewById(R.id.bt_submit));
        StartSupport.idle(300);
        assertEquals("本次付款金额不能大于剩余应付金额", StartSupport.latestToast());
        assertTrue(server.bodies(ApiUrls.createScanQrCodePath).isEmpty());
    }
}
