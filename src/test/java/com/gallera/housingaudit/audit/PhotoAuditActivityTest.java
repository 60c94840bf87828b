package com.gallera.housingaudit.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On a picture audit order awaiting review, the pass button marks the shown picture passed,
 * without asking for a rejection reason.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAuditActivityTest {
    private static final String PICS = "housebook/backend/pic/order/pics";

    @Test
    public void thePassButtonPassesThePicture() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(PICS, JSON.parseObject("{\"id\":\"A1\",\"qualityDesc\":\"图片质量\","
                + "\"pics\":[{\"roomName\":\"客厅\",\"subpics\":[{\"picId\":\"P1\",\"picUrl\":\"\",\"auditStatus\":1}]}]}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoAuditActivity.class);
        intent.putExtra("id", "A1");
        intent.putExtra("status", 1);
        Activity screen = StartSupport.start(intent);
        // Looked up before the pictures come, as the screen does: the banner's pages and the tabs
        // hold views of the same ids.
        View pass = screen.findViewById(R.id.tv_pass);
        View statusLayout = screen.findViewById(R.id.ll_status);
        TextView status = screen.findViewById(R.id.tv_status);
        TextView title = screen.findViewById(R.id.tv_title);
        assertTrue(StartSupport.waitFor(() -> title.getText().toString().startsWith("客厅"), 10000));

        StartSupport.tap(pass);

        assertEquals(View.VISIBLE, statusLayout.getVisibility());
        assertEquals("通过", status.getText().toString());
        assertNull(StartSupport.peekStarted());
    }
}
