package com.zaldevex.zsmart.workstation.device.gateway;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.start.StartSupport;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.zsmart.workstation.config.AppConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gateway detail shows the Wi-Fi of the local server's answer: the 5G band first, with the
 * signal the intensity code names; the 2.4G tab switches to that band; an offline gateway hides the
 * Wi-Fi block.
 */
@RunWith(RobolectricTestRunner.class)
public class ZsworkDeviceGateWayDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String baseUrl;

    @After
    public void restore() {
        StartSupport.server().data(null);
        ApiConfig.BASE_URL = baseUrl;
    }

    private Activity open(String answer) throws Exception {
        StartSupport.useLocalServer();
        baseUrl = ApiConfig.BASE_URL;
        // The device API's host is a setting: here it is the local server.
        ApiConfig.BASE_URL = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY);
        Path data = folder.getRoot().toPath();
        Path file = data.resolve("zhome-zo/workstation/device/gatewayDetailPage.json");
        Files.createDirectories(file.getParent());
        Files.write(file, answer.getBytes(StandardCharsets.UTF_8));
        StartSupport.server().data(data);
        AppConfig.deviceId = "S100";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZsworkDeviceGateWayDetailActivity.class)
                .putExtra("devUuid", "G1");
        return StartSupport.start(intent);
    }

    @Test
    public void onlineGatewayShowsEachBandsWifi() throws Exception {
        Activity screen = open("{\"devUuid\":\"G1\",\"devName\":\"网关\",\"rname\":\"客厅\",\"isOnline\":1,"
                + "\"wifiInfo5\":{\"ssid\":\"home-5g\",\"key\":\"k5\",\"intensity\":\"1\"},"
                + "\"wifiInfo24\":{\"ssid\":\"home-24\",\"key\":\"k24\",\"intensity\":\"3\"}}");
        TextView account = screen.findViewById(R.id.tv_gateway_account);
        StartSupport.waitFor(() -> "home-5g".contentEquals(account.getText()), 15000);

        assertEquals("home-5g", account.getText().toString());
        assertEquals("WIFI信号弱", ((TextView) screen.findViewById(R.id.tv_gateway_tips)).getText().toString());
        assertEquals("k5", ((TextView) screen.findViewById(R.id.et_gateway_password)).getText().toString());

        StartSupport.tap(screen.findViewById(R.id.ll_gateway_first_text));
        assertEquals("home-24", account.getText().toString());
        assertEquals("WIFI信号强", ((TextView) screen.findViewById(R.id.tv_gateway_tips)).getText().toString());
    }

    @Test
    public void offlineGatewayHidesTheWifiBlock() throws Exception {
        Activity screen = open("{\"devUuid\":\"G1\",\"isOnline\":0,"
                + "\"wifiInfo5\":{\"ssid\":\"home-5g\",\"key\":\"\",\"intensity\":\"2\"},"
                + "\"wifiInfo24\":{\"ssid\":\"home-24\",\"key\":\"\",\"intensity\":\"2\"}}");
        View offlineHint = screen.findViewById(R.id.tv_zsmart_device_hint2);
        TextView password = screen.findViewById(R.id.et_gateway_password);
        // the hint may show before the answer: the answer's mark is its password text
        StartSupport.waitFor(() -> "无密码".contentEquals(password.getText()), 15000);

        assertEquals(View.VISIBLE, offlineHint.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_gateway_content).getVisibility());
        assertEquals("无密码", password.getText().toString());
    }
}
