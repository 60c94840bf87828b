package com.gallera.im.vr.studyandexam.examforexaminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.android.manager.start.NullTextToast;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The examiner's result page (考试结果) of one exam order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class)
public class ExamEvaActivityTest {
    private static final String RESULT = "order/vr/examResultInfo";

    private static ActivityController<ExamEvaActivity> open(String orderNum) {
        Intent intent = new Intent().putExtra("orderNum", orderNum);
        return Robolectric.buildActivity(ExamEvaActivity.class, intent).setup();
    }

    @Test
    public void aFailedPullEndsItsRefresh() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(RESULT, JSON.parseObject("{\"envelope\":false,\"status\":\"fail\",\"code\":\"500\",\"message\":\"系统繁忙\"}"));
        ActivityController<ExamEvaActivity> controller = open("VR-EVA-1");
        assertTrue(StartSupport.waitFor(() -> server.bodies(RESULT).size() == 1, 15000));
        SmartRefreshLayout refresh = controller.get().findViewById(R.id.smart_refresh);

        refresh.autoRefresh();
        assertTrue(StartSupport.waitFor(() -> server.bodies(RESULT).size() == 2, 15000));
        StartSupport.waitFor(() -> !refresh.isRefreshing(), 3000);
        assertFalse(refresh.isRefreshing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aResultWithoutScoresIsShown() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data(RESULT, JSON.parseObject("{\"examineeName\":\"李四\",\"status\":\"HAVENT_SCORE\"}"));
        ActivityController<ExamEvaActivity> controller = open("VR-EVA-2");
        RecyclerView records = controller.get().findViewById(R.id.rv_vr_examiner_record_list);

        assertTrue(StartSupport.waitFor(() -> records.getAdapter().getItemCount() == 1, 15000));
        assertEquals(View.GONE, controller.get().findViewById(R.id.tv_empty).getVisibility());
        controller.pause().stop().destroy();
    }
}
