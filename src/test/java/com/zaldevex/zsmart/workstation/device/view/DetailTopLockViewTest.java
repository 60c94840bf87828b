package com.zaldevex.zsmart.workstation.device.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lock card's countdown: once it ends, the card shows the power level it was given and tells
 * its listener once.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTopLockViewTest {

    @Test
    public void anExpiredLockShowsThePowerGivenBeforeAndFinishesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View screen = LayoutInflater.from(activity).inflate(R.layout.activity_zswork_device_lock_detail, null);
        DetailTopLockView lockView = screen.findViewById(R.id.lock_top_view);
        int[] finished = {0};
        lockView.setOnCountDownFinishListener(new DetailTopLockView.CountDownCallback() {
            @Override
            public void onCountDownStart() {
            }

            @Override
            public void onCountDownFinish() {
                finished[0]++;
            }
        });

        lockView.setNowPowerNum(80);
        // the lock ended five seconds ago
        lockView.setLockedImageData(Collections.singletonList(R.drawable.scanqrcode_icon_doorlockclose), "已锁定", -5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("80%", ((TextView) lockView.findViewById(R.id.countdownText)).getText().toString());
        assertEquals(1, finished[0]);
    }
}
