package com.gallera.zra.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.zra.R;
import com.gallera.zra.model.HouseStatusListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A house card of the house-management list, in the row layout HouseManagePresenter gives it,
 * shows the house's name.
 */
@RunWith(RobolectricTestRunner.class)
public class ZraHouseManageCardAdapterTest {

    @Test
    public void aHouseCardShowsItsName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZraHouseManageCardAdapter adapter = new ZraHouseManageCardAdapter(R.layout.zra_item_house_manage_card);
        HouseStatusListBean.RowsBean house = new HouseStatusListBean.RowsBean();
        house.setHouseName("3-1-302");
        adapter.setNewInstance(new ArrayList<>(Collections.singletonList(house)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("3-1-302", ((TextView) list.getChildAt(0).findViewById(R.id.tv_house_name)).getText().toString());
    }
}
