package com.zaldevex.android.manager.workorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A technical work order's detail tab shows the order the server serves, its pictures in three slots. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalDetailStatusActivityTest {
    @Test
    public void anOrderWithFourPicturesShowsTheFirstThree() throws Exception {
        StartSupport.useLocalServer();
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
        StartSupport.server().data("crm/interfaceTransfer/transfer", JSON.parse("{\"envelope\":false,\"error_code\":0,\"data\":"
                + "{\"workOrderNum\":\"T001\",\"status\":\"处理中\",\"timeLeft\":600,\"picList\":[\"https://pic.example/1.jpg\","
                + "\"https://pic.example/2.jpg\",\"https://pic.example/3.jpg\",\"https://pic.example/4.jpg\"]}}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), TechnicalDetailStatusActivity.class)
                .putExtra("projectId", "P001").putExtra("fragmentTag", "detail"));

        assertTrue(StartSupport.waitFor(() -> screen.findViewById(R.id.tv_work_order_num) != null
                && "T001".equals(((TextView) screen.findViewById(R.id.tv_work_order_num)).getText().toString()), 10000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_bdUnImage_3).getVisibility());
    }
}
