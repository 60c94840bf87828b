package com.gallera.management.appbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gallera.commonlib.network.HttpUtil;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The management home asks which modules the user may see; a failed answer goes to the error callback.
 * (A good answer can't be read here: the gateway's DES key is empty in the first commit.)
 */
@RunWith(RobolectricTestRunner.class)
public class ToolBoxPermissionsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> paths = new ArrayList<>();
    private OkHttpClient saved;

    /** Answers the gateway's requests with the given plain JSON (the gateway key is empty). */
    private void answer(String json) throws Exception {
        // the app's redirect to the local server goes into the client before it is first built
        StartSupport.useLocalServer();
        saved = HttpUtil.getInstance();
        HttpUtil.setInstance(saved.newBuilder().addInterceptor(chain -> {
            paths.add(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
        }).build());
    }

    @After
    public void restore() {
        HttpUtil.setInstance(saved);
    }

    @Test
    public void failedAnswerGoesToTheErrorCallback() throws Exception {
        List<String> got = new ArrayList<>();
        answer("{\"status\":\"fail\",\"code\":\"500\",\"message\":\"无权限\",\"data\":null}");
        ToolBoxPermissions.getHomePermissions(app, models -> got.add("success"), () -> got.add("error"));
        assertTrue(StartSupport.waitFor(() -> got.size() == 1, 10000));
        assertEquals("/zo-mbs/api/getPermissionsModule", paths.get(0));
        assertEquals("error", got.get(0));
    }
}
