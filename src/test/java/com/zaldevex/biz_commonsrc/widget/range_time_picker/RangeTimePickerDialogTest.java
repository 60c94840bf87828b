package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.biz_commonsrc.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first day's slots and the time a pick reports follow the picker's daily window. */
@RunWith(RobolectricTestRunner.class)
public class RangeTimePickerDialogTest {

    private final long[] picked = new long[1];

    private static Calendar march2030(int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2030, Calendar.MARCH, day, hour, minute, second);
        return c;
    }

    /** The first slot of the first day (4 March, opened at 08:00:37) of a picker up to 6 March. */
    private TimeAdapter.TimeViewHolder firstSlot(int minuteFrom) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new RangeTimePickerBuilder(activity, march2030(4, 8, 0, 37).getTimeInMillis(),
                march2030(6, 21, 0, 0).getTimeInMillis())
                .setHourFrom(9).setMinuteFrom(minuteFrom).setHourTo(21).setMinuteTo(0).setInterval(30)
                .setOnTimePickListener(time -> picked[0] = time)
                .build();
        TimeAdapter adapter = (TimeAdapter) ((RecyclerView) dialog.findViewById(R.id.time_recycler)).getAdapter();
        TimeAdapter.TimeViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void firstDayOffersNoSlotBeforeTheWindowOpens() {
        // The follow-up notes' window, 9:30 to 21:00; its later days also start at 10:00.
        assertEquals("10:00", firstSlot(30).label.getText().toString());
    }

    @Test
    public void pickedSlotIsReportedAtItsExactTime() {
        TimeAdapter.TimeViewHolder slot = firstSlot(0);
        slot.label.performClick();

        assertEquals("09:00", slot.label.getText().toString());
        assertEquals(march2030(4, 9, 0, 0).getTimeInMillis(), picked[0]);
    }

    @Test
    public void openedAfterTheEndDaysLastSlotOffersNoDayPastTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new RangeTimePickerBuilder(activity, march2030(6, 21, 40, 0).getTimeInMillis(),
                march2030(6, 23, 0, 0).getTimeInMillis())
                .setHourFrom(9).setMinuteFrom(0).setHourTo(21).setMinuteTo(0).setInterval(30)
                .setOnTimePickListener(time -> picked[0] = time)
                .build();
        RecyclerView.Adapter<?> dates = ((RecyclerView) dialog.findViewById(R.id.date_recycler)).getAdapter();
        assertEquals(0, dates == null ? 0 : dates.getItemCount());
    }
}
