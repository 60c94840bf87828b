package com.zaldevex.ziroomcustomer.fs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.webview.BridgeWebView;
import com.zaldevex.android.manager.webview.JsBridgeHandler;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A web page's "take a photo" has the camera write through the content uri of ZRFileProvider
 * (the ".fs.file_provider" authority), and the page gets the photo's file.
 */
@RunWith(RobolectricTestRunner.class)
public class ZRFileProviderTest {

    @Test
    public void thePagesPhotoIsWrittenThroughTheProvidersUri() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView page = new BridgeWebView(screen);
        JsBridgeHandler bridge = new JsBridgeHandler();
        bridge.loadUrl(screen, page, null);
        JSONObject params = new JSONObject();
        params.put("sourceType", "camera");
        params.put("callback", "onPhoto");
        bridge.callHandler("chooseImage", params);

        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(screen.getPackageName() + ".fs.file_provider", output.getAuthority());
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        bridge.onActivityResult(JsBridgeHandler.REQUEST_CODE_CAMERA, Activity.RESULT_OK, null);

        Matcher answer = Pattern.compile("\"uri\":\"file://([^\"]+)\"").matcher(shadowOf(page).getLastLoadedUrl());
        answer.find();
        assertArrayEquals(photo, Files.readAllBytes(new File(answer.group(1)).toPath()));
    }
}
