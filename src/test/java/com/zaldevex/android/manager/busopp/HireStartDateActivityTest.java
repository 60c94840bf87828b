package com.zaldevex.android.manager.busopp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.slipcalendar.CalendarCardPager;
import com.zaldevex.android.manager.slipcalendar.CalendarCell;
import com.zaldevex.android.manager.slipcalendar.CheckableLayouts;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The hire start date screen hands the tapped day back to its caller and closes. */
@RunWith(RobolectricTestRunner.class)
public class HireStartDateActivityTest {

    @Test
    public void theTappedDayGoesBackAsTheHireDate() throws Exception {
        Activity screen = StartSupport.start(new Intent(RuntimeEnvironment.getApplication(), HireStartDateActivity.class));
        StartSupport.idle(200);
        CalendarCardPager pager = screen.findViewById(R.id.calendarCard);
        View fifteenth = null;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < pager.getChildCount() && fifteenth == null; i++) {
            fifteenth = findDay(pager.getChildAt(i), now.get(Calendar.MONTH), 15);
        }
        assertNotNull(fifteenth);
        fifteenth.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(1026, shadowOf(screen).getResultCode());
        String month = String.format("%d-%02d-15", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        assertEquals(month, shadowOf(screen).getResultIntent().getStringExtra("HIREDATE"));
    }

    private static View findDay(View view, int month, int day) {
        if (view instanceof CheckableLayouts && view.getTag() instanceof CalendarCell) {
            CalendarCell cell = (CalendarCell) view.getTag();
            if (cell.isEnabled() && cell.getDayOfMonth() == day && cell.getDate().get(Calendar.MONTH) == month) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), month, day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
