package com.zaldevex.android.manager.recommend;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The service pages open the web page of their tag. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ServiceRecommendH5ActivityTest {

    @Before
    public void useTheLocalServer() throws Exception {
        StartSupport.useLocalServer();
    }

    @Test
    public void theEvaluationPageGetsTheCodeItIsGiven() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceRecommendH5Activity.class)
                .putExtra("intentTag", "11").putExtra("extras", "EV1001");
        StartSupport.start(intent);

        String url = StartSupport.nextStarted().getStringExtra("url");
        assertTrue(url, url != null && url.contains("oacheck.html") && url.endsWith("&evaluateCode=EV1001"));
    }
}
