package com.gallera.housekeeperhire.fragment.busoppdetail.visitrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The visit records' create button opens the appointment form for the owner it hands on; filled
 * with a store of the store list, a time and a visit type, the form posts the appointment with the
 * house's entrust and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class CreateAppointAndModifyAppointActivityTest {

    private static final String STORE = "yz-radar/yzo2o-superstore-zo-restful/";

    @Test
    public void aFilledFormPostsTheAppointment() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data("yz-radar/proprietor-zo-restful/bizopp/queryHouseInfo", JSON.parseObject("{\"entrust\":{}}"))
                .data(STORE + "store/list", JSON.parseObject("{\"list\":[{\"storeCode\":\"S1\",\"storeName\":\"望京店\",\"isAssistant\":0}]}"))
                .data(STORE + "biz/createAppoint", null);
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CreateAppointAndModifyAppointActivity.class)
                .putExtra("type", true).putExtra("busOppNum", "B100").putExtra("owner_name", "张三").putExtra("owner_phone", "13800000000"));
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_owner_name)).getText().toString());

        // the store field opens its picker once the store list is in; confirming takes the first store
        TextView store = screen.findViewById(R.id.tv_store_name);
        assertTrue(StartSupport.waitFor(() -> {
            StartSupport.tap(store);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }, 15000));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartSupport.tap(picker.getContentView().findViewById(R.id.hire_single_picker_pop_confirm));
        assertEquals("望京店", store.getText().toString());

        // the time picker's pick, then the first visit type (到店签约)
        ((TextView) screen.findViewById(R.id.tv_time)).setText("2099-01-01 10:00");
        RecyclerView types = screen.findViewById(R.id.rv_visit_type);
        assertTrue(StartSupport.waitFor(() -> types.getChildCount() == 2, 5000));
        StartSupport.tap(types.getChildAt(0).findViewById(R.id.tv_content));
        StartSupport.tap(screen.findViewById(R.id.tv_btn_save));

        assertTrue(StartSupport.waitFor(screen::isFinishing, 15000));
        JSONObject sent = server.bodies(STORE + "biz/createAppoint").get(0);
        assertEquals("B100", sent.getString("busOppNum"));
        assertEquals("13800000000", sent.getString("customerPhone"));
        assertEquals("S1", sent.getString("storeCode"));
        assertEquals("2099-01-01 10:00", sent.getString("appointTime"));
        assertEquals(1, sent.getIntValue("visitType"));
    }

    @Test
    public void anOwnerWithoutPhoneOpensTheForm() throws Exception {
        StartSupport.useLocalServer();
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), CreateAppointAndModifyAppointActivity.class)
                .putExtra("type", true).putExtra("busOppNum", "B100").putExtra("owner_name", "张三"));
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_owner_name)).getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_owner_phone)).getText().toString());
    }
}
