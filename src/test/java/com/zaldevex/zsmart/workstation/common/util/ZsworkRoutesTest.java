package com.zaldevex.zsmart.workstation.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.device.camera.ZsworkCameraActivity;
import com.zaldevex.zsmart.workstation.device.gateway.ZsworkDeviceGateWayDetailActivity;
import com.zaldevex.zsmart.workstation.device.gateway.ZsworkDeviceGateWayPlusDetailActivity;
import com.zaldevex.zsmart.workstation.device.lock.ZsworkDeviceLockDetailActivity;
import com.zaldevex.zsmart.workstation.security.main.ZsworkSecurityDetailActivity;
import com.zaldevex.zsmart.workstation.security.main.ZsworkSecurityLogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The workstation's device routes, as the app's start registers them: a home device tap opens the
 * detail of its model, and the lock's log button opens the security log with the lock record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ZsworkRoutesTest {
    private String baseUrl;

    @After
    public void restore() {
        if (baseUrl != null) {
            ApiConfig.BASE_URL = baseUrl;
        }
    }

    /** The home list's bundle goes through toDeviceTool to ZsworkDetailTools; an unlisted model opens nothing. */
    @Test
    public void aDeviceTapOpensTheDetailOfItsModelWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Object[][] models = {
            {"lock01", ZsworkDeviceLockDetailActivity.class}, {"camera", ZsworkCameraActivity.class},
            {"gateway01", ZsworkDeviceGateWayDetailActivity.class}, {"gateway02", ZsworkDeviceGateWayPlusDetailActivity.class},
            {"smokealarm01", ZsworkSecurityDetailActivity.class}};
        for (Object[] model : models) {
            assertTrue(ActivityRouter.open(app, "zaldevexCustomer://zrWorkStationModule/toDeviceTool", device((String) model[0])));
            Intent started = StartSupport.nextStarted();
            assertEquals(((Class<?>) model[1]).getName(), started.getComponent().getClassName());
            assertEquals("D1", started.getStringExtra("devUuid"));
            assertEquals(model[0], started.getStringExtra("modeType"));
        }
        ActivityRouter.open(app, "zaldevexCustomer://zrWorkStationModule/toDeviceTool", device("conditioner01"));
        assertNull(StartSupport.nextStarted());
    }

    private static Bundle device(String modelCode) {
        Bundle bundle = new Bundle();
        bundle.putString("devUuid", "D1");
        bundle.putString("deviceTypeName", "设备");
        bundle.putString("modeType", modelCode);
        bundle.putString("deviceUuid", "D1");
        return bundle;
    }

    @Test
    public void theLocksLogButtonOpensTheSecurityLogWithTheLockRecord() throws Exception {
        StartSupport.useLocalServer();
        baseUrl = ApiConfig.BASE_URL;
        // The device API's host is a setting: here it is the local server.
        ApiConfig.BASE_URL = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY);
        StartSupport.server().data("zhome-zo/workstation/device/baseDeviceDetailPage", JSONObject.parseObject(
                "{\"devUuid\":\"L1\",\"devName\":\"大门锁\",\"isOnline\":0,\"rid\":\"R1\",\"rname\":\"入户门\",\"prodTypeId\":\"lock01\","
                        + "\"hasLockRecord\":1,\"lockTypeList\":[],\"lockDesc\":\"\",\"devStateMap\":{},\"groupInfoMap\":{}}"));
        AppConfig.deviceId = "S100";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ZsworkDeviceLockDetailActivity.class)
                .putExtra("devUuid", "L1"));
        TextView log = screen.findViewById(R.id.tv_lock_log);
        assertTrue(StartSupport.waitFor(() -> "锁定记录".contentEquals(log.getText()), 15000));

        StartSupport.tap(log);
        Intent started = StartSupport.nextStarted();
        while (started != null && !ZsworkSecurityLogActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = StartSupport.nextStarted();
        }
        assertEquals("L1", started.getStringExtra("devUuid"));
        assertEquals(1, started.getIntExtra("lockRecord", 0));
    }
}
