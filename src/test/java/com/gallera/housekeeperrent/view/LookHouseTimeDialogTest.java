package com.gallera.housekeeperrent.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.DateVoBean;
import com.gallera.housekeeperrent.bean.TimeVoBean;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The look-house time dialog hands back the slot it shows as chosen. */
@RunWith(RobolectricTestRunner.class)
public class LookHouseTimeDialogTest {

    @Test
    public void aConfirmWithoutScrollingReturnsTheChosenSlotPastAClosedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeVoBean[] picked = new TimeVoBean[1];
        LookHouseTimeDialog dialog = new LookHouseTimeDialog(activity, (date, time) -> picked[0] = time);
        List<DateVoBean> dates = Arrays.asList(new DateVoBean("今天", "D0", 1), new DateVoBean("明天", "D1", 0));
        List<TimeVoBean> times = Arrays.asList(
                new TimeVoBean("10:00", "T10", 0, 1),
                new TimeVoBean("11:00", "T11", 0, 0),
                new TimeVoBean("12:00", "T12", 1, 1),
                new TimeVoBean("13:00", "T13", 0, 1));

        dialog.show(dates, times);
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertEquals("T12", picked[0].getTimeCode());
    }
}
