package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

/** Checking a contract's costs: the code is typed in capitals and must be one of the login city's. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class NewPaymentBillCheckActivityTest {

    private LocalServer server;

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
        server = StartSupport.server();
        UserPreferences.putCityCode("110000");
    }

    @Test
    public void aCodeOfTheLoginCityIsCheckedInCapitals() throws Exception {
        NewPaymentBillCheckActivity screen = (NewPaymentBillCheckActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), NewPaymentBillCheckActivity.class));
        EditText code = screen.findViewById(R.id.accurate_search_contract);

        code.setText("sh1001");
        StartSupport.tap(screen.findViewById(R.id.new_payment_bill_check_btn));
        StartSupport.idle(300);
        assertEquals("合同号输入错误，请确认当前登录城市是否正确", StartSupport.latestToast());
        assertTrue(server.bodies(ApiUrls.costListByContractPath).isEmpty());

        code.setText("bj1001");
        assertEquals("BJ1001", code.getText().toString());
        StartSupport.tap(screen.findViewById(R.id.new_payment_bill_check_btn));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ApiUrls.costListByContractPath).isEmpty(), 10000));
        String sent = server.bodies(ApiUrls.costListByContractPath).get(0).toJSONString();
        assertTrue(sent, sent.contains("BJ1001") && sent.contains("dgjsmzf"));
    }

    @Test
    public void aFailedQueryLeavesTheListedCostsWithTheirOwnCode() throws Exception {
        server.data(ApiUrls.costListByContractPath, JSON.parse("{\"groupList\":[{\"groupName\":\"房租\",\"costList\":[{\"costCode\":\"fz\"}]}]}"));
        NewPaymentBillCheckActivity screen = (NewPaymentBillCheckActivity) StartSupport.start(
                new Intent(RuntimeEnvironment.getApplication(), NewPaymentBillCheckActivity.class));
        EditText code = screen.findViewById(R.id.accurate_search_contract);
        ExpandableListView costs = screen.findViewById(R.id.new_pay_type_lv);
        code.setText("bj1001");
        StartSupport.tap(screen.findViewById(R.id.new_payment_bill_check_btn));
        assertTrue(StartSupport.waitFor(() -> costs.getChildCount() > 0, 10000));
        StartSupport.tap(costs.getChildAt(0).findViewById(R.id.ll_toggle_container_ll));

        server.forget();
        code.setText("bj1002");
        StartSupport.tap(screen.findViewById(R.id.new_payment_bill_check_btn));
        assertTrue(StartSupport.waitFor(() -> !server.bodies(ApiUrls.costListByContractPath).isEmpty(), 10000));
        StartSupport.idle(300);
        StartSupport.tap(screen.findViewById(R.id.tv_pay_new_submit_btn));
        assertEquals("BJ1001", StartSupport.nextStarted().getStringExtra("contractCode"));
    }
}
