package com.gallera.housekeeperrent.findhouse.searchhouse.searchpop;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperrent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 全城/业务组 pop marks its tab only while an option is picked. */
@RunWith(RobolectricTestRunner.class)
public class RentConditionDaysPopTest {

    @Test
    public void aResetAfterAPickLeavesTheTabUnmarked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        RentConditionDaysPop pop = new RentConditionDaysPop(activity);
        pop.setListener(keywords -> { });
        View content = pop.getContentView();
        pop.show(anchor);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        RecyclerView options = content.findViewById(R.id.rv_filter);
        options.getChildAt(1).findViewById(R.id.tv_item).performClick();

        pop.show(anchor);
        content.findViewById(R.id.tv_days_reset).performClick();
        pop.dismiss();

        assertFalse(pop.isCheck());
    }
}
