package com.gallera.databoard.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraInventoryDataDetailBean;
import com.gallera.databoard.bean.ZraOperatingDataDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** A new list handed to a detail table's setDatas is the one the table then shows. */
@RunWith(RobolectricTestRunner.class)
public class ZraDataDetailContentAdapterTest {

    @Test
    public void setDatasShowsTheNewRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZraOperatingDataDetailContentAdapter operating = new ZraOperatingDataDetailContentAdapter(activity,
                R.layout.item_zra_operating_data_detail, new ArrayList<>());
        operating.setDatas(Arrays.asList(new ZraOperatingDataDetailBean.DetailVosBean(), new ZraOperatingDataDetailBean.DetailVosBean()));
        assertEquals(2, operating.getItemCount());

        ZraInventoryDataDetailContentAdapter inventory = new ZraInventoryDataDetailContentAdapter(activity,
                R.layout.item_zra_detail_content, new ArrayList<>());
        inventory.setDatas(Arrays.asList(new ZraInventoryDataDetailBean.StockDetailVosBean()));
        assertEquals(1, inventory.getItemCount());
    }
}
