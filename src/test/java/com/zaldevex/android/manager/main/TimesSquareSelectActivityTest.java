package com.zaldevex.android.manager.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.zaldevex.android.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The date-range screen: the first tapped day is the start, the second the end, and a third tap
 * starts a new range with no end.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesSquareSelectActivityTest {

    @Test
    public void tapsPickStartThenEndThenStartAgain() {
        TimesSquareSelectActivity activity = Robolectric.buildActivity(TimesSquareSelectActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CalendarPickerView picker = activity.findViewById(R.id.calendar_view);
        TextView start = activity.findViewById(R.id.start_date_tv);
        TextView end = activity.findViewById(R.id.end_date_tv);
        List<CalendarCellView> days = new ArrayList<>();
        collectSelectableDays(picker, days);
        assertTrue(days.size() >= 3);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        days.get(0).performClick();
        Date first = picker.getSelectedDates().get(0);
        assertEquals(format.format(first), start.getText().toString());
        assertEquals("", end.getText().toString());

        days.get(2).performClick();
        List<Date> range = picker.getSelectedDates();
        assertEquals(3, range.size());
        assertEquals(format.format(first), start.getText().toString());
        assertEquals(format.format(range.get(2)), end.getText().toString());

        days.get(1).performClick();
        assertEquals(1, picker.getSelectedDates().size());
        assertEquals(format.format(picker.getSelectedDates().get(0)), start.getText().toString());
        assertEquals("", end.getText().toString());
    }

    private static void collectSelectableDays(View view, List<CalendarCellView> days) {
        if (view instanceof CalendarCellView) {
            CalendarCellView cell = (CalendarCellView) view;
            if (cell.isSelectable() && cell.isCurrentMonth()) {
                days.add(cell);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSelectableDays(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }
}
