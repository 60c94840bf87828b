package com.gallera.housekeeperhire.busopp.gainlevel.renewgainleveldetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperhire.R;
import com.zaldevex.android.manager.start.StartSupport;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The renewal grade screen shows the opportunity's grade as the server answers it, also when the
 * answer holds no contract dates to bound the calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewGainLevelDetailActivityTest {
    private static final String INFO = "yz-radar/proprietor-zo-restful/renew/busopp/grade/queryRenewBusOppGrade";

    @Test
    public void theGradeIsShownWithoutContractDates() throws Exception {
        StartSupport.useLocalServer();
        LocalServer server = StartSupport.server();
        server.data(INFO, JSON.parseObject("{\"keeperGrade\":\"A级\",\"lastModifyTime\":\"2026-12-01\",\"contractDateList\":[],\"estimateRenewRateList\":[]}"));
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), RenewGainLevelDetailActivity.class)
                .putExtra("busOppNum", "XY4001"));

        TextView grade = screen.findViewById(R.id.tv_current_grade_level);
        assertTrue(StartSupport.waitFor(() -> "A级".contentEquals(grade.getText()), 15000));
    }
}
