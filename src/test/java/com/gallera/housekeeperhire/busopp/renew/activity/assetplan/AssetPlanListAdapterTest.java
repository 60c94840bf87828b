package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The asset plans of a business opportunity, one row a plan. */
@RunWith(RobolectricTestRunner.class)
public class AssetPlanListAdapterTest {

    @Test
    public void aPlansRowShowsItsProductAndItsModeAndVersion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AssetPlanModel plan = new AssetPlanModel();
        plan.setProductModeCode("1");
        plan.setProductMode("生辛产品");
        plan.setProductVersion("标准版");
        AssetPlanListAdapter adapter = new AssetPlanListAdapter();
        adapter.setList(Collections.singletonList(plan));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        assertEquals("生辛产品", ((TextView) row.itemView.findViewById(R.id.mtv_product_type)).getText().toString());
        assertEquals("生辛产品-标准版", ((TextView) row.itemView.findViewById(R.id.mtv_product_version)).getText().toString());
    }
}
