package com.zaldevex.housekeeperstock.houseinfo.pop.homepop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.housekeeperstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The filter pops change what the list request sends only when the user confirms. The filter pop
 * lists the hosting modes by name.
 */
@RunWith(RobolectricTestRunner.class)
public class RentConditionPopsTest {

    @Test
    public void daysPopSendsTheConfirmedRangeNotLaterTyping() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RentConditionDaysPop pop = new RentConditionDaysPop(activity);
        View content = pop.getContentView();
        EditText min = content.findViewById(R.id.et_min);
        EditText max = content.findViewById(R.id.et_max);
        min.setText("10");
        max.setText("30");
        content.findViewById(R.id.tv_confirm).performClick();
        // Typed afterwards, then the window is closed without confirming.
        min.setText("20");
        pop.dismiss();

        JSONObject request = new JSONObject();
        pop.setRequestJson(request);
        assertEquals("10", String.valueOf(request.get("minVacancy")));
        assertEquals("30", String.valueOf(request.get("maxVacancy")));
    }

    @Test
    public void filterPopDropsAProductLineLeftUnconfirmed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        RentConditionFilterPop pop = new RentConditionFilterPop(activity);
        View content = pop.getContentView();

        pop.show(anchor);
        ((RadioButton) content.findViewById(R.id.rb_filter_product_line_zaldevex)).setChecked(true);
        pop.dismiss();
        pop.show(anchor);
        content.findViewById(R.id.tv_filter_confirm).performClick();

        JSONObject request = new JSONObject();
        pop.setRequestJson(request);
        assertFalse(request.containsKey("productLine"));
    }

    @Test
    public void filterPopShowsTheHostingModesByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        RentConditionFilterPop pop = new RentConditionFilterPop(activity);
        View content = pop.getContentView();

        pop.show(anchor);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, 1080, content.getMeasuredHeight());

        RecyclerView modes = content.findViewById(R.id.rv_hosted_mode);
        assertEquals("省心租", ((TextView) modes.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
