package com.zaldevex.housekeeperstock.stopcolleting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.StopCollectingDetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StopCollectingKeeperDetailAdapterTest {

    @Test
    public void recycledRowForANullEntryForgetsTheEarlierItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StopCollectingDetailModel first = new StopCollectingDetailModel();
        first.setOrgName("north");
        first.setProductTypeName("lease");
        List<StopCollectingDetailModel> clicked = new ArrayList<>();
        StopCollectingKeeperDetailAdapter adapter = new StopCollectingKeeperDetailAdapter(activity, Arrays.asList(first, null));
        adapter.setOnSecondClickListener((view, model) -> clicked.add(model));

        StopCollectingKeeperDetailAdapter.DetailViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        TextView orgName = row.itemView.findViewById(R.id.tv_org_name);
        TextView productType = row.itemView.findViewById(R.id.tv_product_type_name);
        orgName.performClick();

        assertEquals("", orgName.getText().toString());
        assertEquals("", productType.getText().toString());
        assertEquals(0, clicked.size());
    }
}
