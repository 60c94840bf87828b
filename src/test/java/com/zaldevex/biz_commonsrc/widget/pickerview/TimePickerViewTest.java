package com.zaldevex.biz_commonsrc.widget.pickerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The date wheels stay inside the range the picker is built with. */
@RunWith(RobolectricTestRunner.class)
public class TimePickerViewTest {

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    @Test
    public void dateOutsideTheRangeIsMovedToItsEdge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerView picker = new TimePickerView.TimePickerBuilder(activity, null)
                .setType(TimePickerView.PickerMode.YEAR_MONTH_DAY)
                .setRangDate(day(2024, 3, 15), day(2025, 5, 10))
                .setDate(day(2024, 1, 1))
                .build();
        assertEquals(day(2024, 3, 15).getTime(), picker.getDate());

        picker.setDate(day(2026, 1, 1));
        assertEquals(day(2025, 5, 10).getTime(), picker.getDate());

        picker.setDate(day(2024, 12, 31));
        assertEquals(day(2024, 12, 31).getTime(), picker.getDate());
    }
}
