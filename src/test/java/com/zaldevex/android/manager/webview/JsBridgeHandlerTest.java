package com.zaldevex.android.manager.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.webview.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A web page's "downloadFile" hands http(s) addresses to the download manager. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeHandlerTest {

    @Test
    public void aBlobAddressIsNotDownloadedAndThePageGoesOn() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridgeHandler bridge = new JsBridgeHandler();
        bridge.loadUrl(screen, new BridgeWebView(screen), null);
        JSONObject params = new JSONObject();
        params.put("url", "blob:https://page.example/5f1c");
        bridge.callHandler("downloadFile", params);

        DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }
}
