package com.gallera.housekeeperhire.busopp.renew.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The sign years of a renewal quote, with a footer that adds another term picked as years and months. */
@RunWith(RobolectricTestRunner.class)
public class RenewSignYearAdapterTest {

    /** A drag far up the picker wheel, which stops on its last entry. */
    private static void dragToLast(View picker) {
        long now = SystemClock.uptimeMillis();
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 5000, 0));
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0, 0));
        picker.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void pickingTenYearsAfterAMonthAddsTenYearsAndNoMonth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<RenewQuoteDetailBean.SignYearVo> years = new ArrayList<>();
        years.add(new RenewQuoteDetailBean.SignYearVo());
        RenewSignYearAdapter adapter = new RenewSignYearAdapter(activity, years, true);
        String[] added = new String[2];
        adapter.setOnAddYearClickListener(v -> {
            added[0] = adapter.getYear();
            added[1] = adapter.getMonth();
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        RecyclerView.ViewHolder footer = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(footer, 1);

        footer.itemView.findViewById(R.id.tv_add).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        dragToLast(popup.findViewById(R.id.month_picker));
        dragToLast(popup.findViewById(R.id.year_picker));
        popup.findViewById(R.id.tv_add_year).performClick();
        assertEquals("10", added[0]);
        assertEquals("0", added[1]);
    }
}
