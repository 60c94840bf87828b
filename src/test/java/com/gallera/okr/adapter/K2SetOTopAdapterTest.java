package com.gallera.okr.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.DetailTargetListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The K2 main targets of the set-target screen: a target the server sends without a compare (no
 * month to compare with) is shown like any other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class K2SetOTopAdapterTest {

    @Test
    public void aTargetWithoutACompareIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailTargetListBean target = new DetailTargetListBean();
        target.setName("出房量");
        target.setQuantizationType("NUM");
        target.setValue("120");
        target.setAchieveValue("100");
        K2SetOTopAdapter adapter = new K2SetOTopAdapter(R.layout.yc);
        adapter.setNewInstance(new ArrayList<>(Collections.singletonList(target)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        assertEquals("120", ((TextView) row.getView(R.id.k2_top_adapter_item_value_tv)).getText().toString());
    }
}
