package com.gallera.housekeeperhire.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gallera.housekeeperhire.R;
import com.jaltero.baselibrary.view.PickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The term added through the year/month picker is the one the pickers show when confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SignYearAdapterTest {

    /** Drags the wheel far up, which selects its last entry. */
    private static void dragToLast(PickerView picker) {
        long now = SystemClock.uptimeMillis();
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 5000, 0));
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0, 0));
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void tenYearsAfterPickedMonthAddsNoMonths() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SignYearAdapter adapter = new SignYearAdapter(activity, new ArrayList<>(), true, false);
        String[] added = new String[2];
        adapter.setOnAddYearClickListener(v -> {
            added[0] = adapter.getYear();
            added[1] = adapter.getMonth();
        });

        adapter.initPopupWindow("新增其他年限");
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        dragToLast(popup.findViewById(R.id.picker_m));
        dragToLast(popup.findViewById(R.id.picker_h));
        popup.findViewById(R.id.btn_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("10", added[0]);
        assertEquals("0", added[1]);
    }
}
