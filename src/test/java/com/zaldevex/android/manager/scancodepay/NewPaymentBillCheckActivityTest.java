package com.zaldevex.android.manager.scancodepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.gallera.commonlib.network.HttpUtil;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Checking a contract's costs: the code is typed in capitals and must be one of the login city's. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class NewPaymentBillCheckActivityTest {

    private final List<String> bodies = new ArrayList<>();
    private OkHttpClient saved;

    @Before
    public void recordRequests() throws Exception {
        StartSupport.useLocalServer();
        saved = HttpUtil.getInstance();
        HttpUtil.setInstance(saved.newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(body);
            }
            bodies.add(body.readUtf8());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":\"fail\",\"code\":\"500\",\"message\":\"测试\"}")).build();
        }).build());
        UserPreferences.putCityCode("110000");
    }

    @After
    public void restore() {
        HttpUtil.setInstance(saved);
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
        assertTrue(bodies.isEmpty());

        code.setText("bj1001");
        assertEquals("BJ1001", code.getText().toString());
        StartSupport.tap(screen.findViewById(R.id.new_payment_bill_check_btn));
        assertTrue(StartSupport.waitFor(() -> !bodies.isEmpty(), 10000));
        assertTrue(bodies.get(0), bodies.get(0).contains("BJ1001") && bodies.get(0).contains("dgjsmzf"));
    }
}
