package com.gallera.management.rentcommission.organization;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.gallera.management.model.RentCommissionOrgDetailModule;
import com.zaldevex.android.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rent commission detail card shows its table, or its empty note when the table is empty. */
@RunWith(RobolectricTestRunner.class)
public class RentCommissionOrgDetailFragmentTest {

    @Test
    public void aTableAfterAnEmptyOneIsShown() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RentCommissionOrgDetailFragment detail = RentCommissionOrgDetailFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        detail.setData(JSON.parseObject("{\"title\":\"出房绩效\",\"tableData\":[]}", RentCommissionOrgDetailModule.class));

        detail.setData(JSON.parseObject("{\"title\":\"出房绩效\",\"tableData\":[[{\"text\":\"组织\"},{\"text\":\"出房\"}],"
                + "[{\"text\":\"朝阳组\"},{\"text\":\"3\"}]]}", RentCommissionOrgDetailModule.class));

        View page = detail.getView();
        assertEquals(View.GONE, page.findViewById(R.id.cl_empty_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.lift_list).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.right_child).getVisibility());
    }
}
