package com.zaldevex.ziroombi;

import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.ZaldeVexManagerApplication;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The BI strategy fetch hands its listener a strategy for every answer the server gives. */
@RunWith(RobolectricTestRunner.class)
public class ZBIStrategyFetcherTest {

    private static final String PATH = "api/log/upload3Policy/v3";

    @Test
    public void anAnswerWithoutDataStillGivesAStrategy() throws Exception {
        StartSupport.useLocalServer();
        ContextHolder.sContext = RuntimeEnvironment.getApplication();
        try {
            String url = System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY).replaceAll("/$", "");
            ZBIStrategySetBean[] got = {null};
            ZBIStrategyFetcher fetcher = new ZBIStrategyFetcher(Looper.getMainLooper(), url, "app", "key", "1",
                    strategy -> got[0] = strategy);

            // code 200 with no data: the cached (here none, so the default) strategy
            StartSupport.server().data(PATH, JSON.parse("{\"envelope\":false,\"code\":\"200\"}"));
            fetcher.handleMessage(null);
            assertNotNull(got[0]);
        } finally {
            ContextHolder.sContext = null;
        }
    }
}
