package com.gallera.management.appbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The management home asks which modules the user may see; a failed answer goes to the error callback.
 * (A good answer can't be read here: the gateway's DES key is empty in the first commit.)
 */
@RunWith(RobolectricTestRunner.class)
public class ToolBoxPermissionsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private static final String PERMISSIONS = "zo-mbs/api/getPermissionsModule";

    @Test
    public void failedAnswerGoesToTheErrorCallback() throws Exception {
        List<String> got = new ArrayList<>();
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(PERMISSIONS, JSON.parse("{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"无权限\",\"data\":null}"));
        ToolBoxPermissions.getHomePermissions(app, models -> got.add("success"), () -> got.add("error"));
        assertTrue(StartSupport.waitFor(() -> got.size() == 1, 10000));
        assertEquals(1, server.bodies(PERMISSIONS).size());
        assertEquals("error", got.get(0));
    }
}
