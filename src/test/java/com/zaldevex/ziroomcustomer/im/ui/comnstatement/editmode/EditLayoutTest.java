package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A common phrase row in edit mode: its buttons still take taps. */
@RunWith(RobolectricTestRunner.class)
public class EditLayoutTest {

    @Test
    public void tapThatMovesAPixelOrTwoStillClicksTheButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditLayout row = new EditLayout(activity);
        LinearLayout content = new LinearLayout(activity);
        content.addView(new View(activity), new LinearLayout.LayoutParams(100, 100));
        Button middle = new Button(activity);
        content.addView(middle, new LinearLayout.LayoutParams(200, 100));
        content.addView(new View(activity), new LinearLayout.LayoutParams(100, 100));
        row.addView(content);
        row.addView(new View(activity));
        row.onFinishInflate();
        activity.setContentView(row);
        shadowOf(Looper.getMainLooper()).idle();
        int[] clicks = {0};
        middle.setOnClickListener(v -> clicks[0]++);

        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, 50, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 202, 51, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, 202, 51, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicks[0]);
    }
}
