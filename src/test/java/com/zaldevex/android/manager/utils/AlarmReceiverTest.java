package com.zaldevex.android.manager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A memo's reminder, set as the to-do screens set it, rings through AlarmReceiver's dialog. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void theAlarmSetForAMemoShowsItsReminder() {
        Application app = RuntimeEnvironment.getApplication();
        // the ring: Robolectric's player plays any sound for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String inAnHour = format.format(new Date(System.currentTimeMillis() + 3600_000L));
        AlarmTools.sendAlarmClock(app, inAnHour, 0, "快速备忘", "给业主回电话");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("快速备忘", ((TextView) dialog.findViewById(R.id.tv_alarm_clock_alert_dialog_title)).getText().toString());
        assertEquals("给业主回电话", ((TextView) dialog.findViewById(R.id.tv_alarm_clock_alert_dialog_detail)).getText().toString());
    }
}
