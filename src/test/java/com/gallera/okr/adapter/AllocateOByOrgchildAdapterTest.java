package com.gallera.okr.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.bean.CompareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The second-level targets of the K2 allocation screen: a target without a compare, shown in a row
 * that showed another target's compare before (a scroll), shows no compare.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllocateOByOrgchildAdapterTest {

    @Test
    public void aTargetWithoutACompareShowsNoneOfTheRowsEarlierCompare() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean compared = target("收房量", "120", "100");
        CompareBean compare = new CompareBean();
        compare.setText("较上月");
        compare.setValue("20");
        compare.setDirection("up");
        compared.setCompare(compare);
        AllocateOByOrgchildAdapter adapter = new AllocateOByOrgchildAdapter(R.layout.item_one_binw_two_target);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(compared, target("出房量", "80", "70"))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        assertEquals("出房量", ((TextView) row.getView(R.id.tv_target_desc)).getText().toString());
        assertEquals("", ((TextView) row.getView(R.id.tv_adjust_target_text)).getText().toString());
        assertEquals("", ((TextView) row.getView(R.id.tv_minus_target_value)).getText().toString());
    }

    private static AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean target(String name, String value, String achieved) {
        AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean target = new AllocateOrgBean.VoBean.SubordinateListBean.SubordinateTargetListBean();
        target.setName(name);
        target.setQuantizationType("NUM");
        target.setValue(value);
        target.setAchieveDesc("上月达成");
        target.setAchieveValue(achieved);
        return target;
    }
}
