package com.gallera.housekeeperrent.findhouse.searchhouse.searchpop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.housekeeperrent.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The area pop's reset takes the districts the server sends, also one without business circles. */
@RunWith(RobolectricTestRunner.class)
public class BizCirclesPopTest {

    @Test
    public void aResetWithADistrictWithoutCirclesLeavesNoPick() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.server().data("noah/district/bizcircles", JSON.parse("[{\"name\":\"朝阳\",\"bizcircles\":[{\"id\":\"c1\",\"name\":\"望京\"}]},{\"name\":\"延庆\"}]"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        BizCirclesPop pop = new BizCirclesPop(activity);
        View content = pop.getContentView();
        pop.show(anchor);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        RecyclerView types = content.findViewById(R.id.type_recycler);
        types.getChildAt(0).findViewById(R.id.item_click).performClick();
        RecyclerView districts = content.findViewById(R.id.circle_recycler);
        assertTrue(StartSupport.waitFor(() -> districts.getAdapter().getItemCount() == 2, 15000));

        content.findViewById(R.id.reset_btn).performClick();

        assertFalse(pop.isCheck());
    }
}
