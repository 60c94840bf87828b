package com.zaldevex.housekeeperstock.houseinfo.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RangeBarTest {

    @Test
    public void bothThumbsOnTheFirstTickCanBeWidenedToTheRight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RangeBar bar = new RangeBar(activity);
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 400, bar.getMeasuredHeight());
        bar.setTickCount(5);
        bar.setThumbIndices(0, 0);

        float firstTick = 10f * activity.getResources().getDisplayMetrics().density;
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, firstTick, 5, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 5, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 5, 0));

        assertEquals(0, bar.getLeftIndex());
        assertEquals(3, bar.getRightIndex());
    }
}
