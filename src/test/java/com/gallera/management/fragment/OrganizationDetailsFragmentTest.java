package com.gallera.management.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.start.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The organization table sorts its rows by a column when its header is tapped. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationDetailsFragmentTest {

    @Test
    public void sortingKeepsTheRowsOfALoadedMorePage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrganizationDetailsFragment table = OrganizationDetailsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, table).commitNow();
        table.setData(JSON.parseObject("{\"title\":\"组织详情\",\"tableData\":[[{\"text\":\"组织\"},{\"text\":\"出房\",\"isCanSort\":1}],"
                + "[{\"text\":\"朝阳组\"},{\"text\":\"3\"}],[{\"text\":\"海淀组\"},{\"text\":\"5\"}]]}", ManagementCityModel.class));
        table.addData(JSON.parseObject("{\"tableData\":[[{\"text\":\"西城组\"},{\"text\":\"9\"}]]}", ManagementCityModel.class));
        RecyclerView grid = table.getView().findViewById(R.id.rv_second);
        assertTrue(StartSupport.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null, 5000));

        StartSupport.tap(grid.findViewHolderForAdapterPosition(0).itemView);

        RecyclerView firstColumn = table.getView().findViewById(R.id.rv);
        assertEquals(4, firstColumn.getAdapter().getItemCount());
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
