package com.zaldevex.android.manager.slipcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The sliding month calendar opens on this month, and a tapped day reaches the screen's listener. */
@RunWith(RobolectricTestRunner.class)
public class CalendarCardPagerTest {

    @Test
    public void opensOnThisMonthAndHandsTheTappedDayToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarCardPager pager = new CalendarCardPager(activity);
        final CalendarCell[] tapped = new CalendarCell[1];
        pager.setOnCellItemClick((v, cell) -> tapped[0] = cell);
        activity.setContentView(pager);
        ShadowLooper.idleMainLooper();

        assertEquals(Integer.MAX_VALUE / 2, pager.getCurrentItem());
        Calendar now = Calendar.getInstance();
        String title = new SimpleDateFormat("yyyy年 MMM", Locale.getDefault()).format(now.getTime());
        CalendarCards card = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            CalendarCards page = (CalendarCards) pager.getChildAt(i);
            TextView titleView = page.findViewById(com.zaldevex.android.manager.R.id.calendar_date_title);
            if (title.equals(titleView.getText().toString())) {
                card = page;
            }
        }
        assertNotNull(card);

        View fifteenth = findDay(card, 15);
        assertNotNull(fifteenth);
        fifteenth.performClick();
        assertNotNull(tapped[0]);
        assertEquals(15, tapped[0].getDate().get(Calendar.DAY_OF_MONTH));
        assertEquals(now.get(Calendar.MONTH), tapped[0].getDate().get(Calendar.MONTH));
    }

    private static View findDay(View view, int day) {
        if (view instanceof CheckableLayouts && view.getTag() instanceof CalendarCell) {
            CalendarCell cell = (CalendarCell) view.getTag();
            if (cell.isEnabled() && cell.getDayOfMonth() == day) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
