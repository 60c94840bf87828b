package com.zaldevex.zsmart.workstation.device.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.zsmart.workstation.config.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lock detail shows the lock of the local server's answer (its lock record marks the log
 * button), and the new-password page hands the typed password back to the detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ZsworkDeviceLockDetailActivityTest {
    private String baseUrl;

    @After
    public void restore() {
        ApiConfig.BASE_URL = baseUrl;
    }

    @Test
    public void lockDetailShowsTheServersLockAndTheNewPasswordGoesBackToIt() throws Exception {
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
        assertEquals("L1", StartSupport.server().bodies("zhome-zo/workstation/device/baseDeviceDetailPage").get(0).getString("devUuid"));

        Activity reset = Robolectric.buildActivity(ZsworkResetLockPasswordActivity.class).setup().get();
        LinearLayout form = (LinearLayout) ((android.view.ViewGroup) reset.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("135790");
        StartSupport.tap(form.getChildAt(1));
        Intent back = StartSupport.nextStarted();
        while (back != null && !ZsworkDeviceLockDetailActivity.class.getName().equals(back.getComponent().getClassName())) {
            back = StartSupport.nextStarted();
        }
        assertEquals("135790", back.getStringExtra("password"));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void anEmptyTemporaryPasswordAnswerLeavesTheOfflineLockOpen() throws Exception {
        StartSupport.useLocalServer();
        baseUrl = ApiConfig.BASE_URL;
        ApiConfig.BASE_URL = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY);
        StartSupport.server().data("zhome-zo/workstation/device/baseDeviceDetailPage", JSONObject.parseObject(
                "{\"devUuid\":\"L1\",\"devName\":\"大门锁\",\"isOnline\":0,\"prodTypeId\":\"lock01\","
                        + "\"lockTypeList\":[],\"lockDesc\":\"\",\"devStateMap\":{},\"groupInfoMap\":{}}"));
        StartSupport.server().data("zhome-zo/workstation/lock/modifyLockPasswordRemind", JSONObject.parseObject("{\"isRemind\":0}"));
        // the server answers the temporary password with no data
        StartSupport.server().data("zhome-zo/workstation/lock/getTemporaryPassword", null);
        AppConfig.deviceId = "S100";
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), ZsworkDeviceLockDetailActivity.class)
                .putExtra("devUuid", "L1"));
        TextView password = screen.findViewById(R.id.tv_lock_password);
        assertTrue(StartSupport.waitFor(() -> "获取临时密码".contentEquals(password.getText()), 15000));

        StartSupport.tap(password);
        assertTrue(StartSupport.waitFor(() -> !StartSupport.server().bodies("zhome-zo/workstation/lock/getTemporaryPassword").isEmpty(), 15000));
        StartSupport.idle(500);
        assertFalse(screen.isFinishing());
    }
}
