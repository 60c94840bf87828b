package com.gallera.okr.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.MyOkrFBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The three-double rows of the OKR page: a row whose view is reused for another row (a scroll)
 * keeps its own text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkrThreeDoubleAdapterTest {

    @Test
    public void aReusedRowLeavesTheEarlierRowsTextAlone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyOkrFBean.ThreeDouble.Bean first = row("双高", "做好服务");
        MyOkrFBean.ThreeDouble.Bean second = row("双低", "提升效率");
        OkrThreeDoubleAdapter adapter = new OkrThreeDoubleAdapter(R.layout.ih);
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(first, second)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);

        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals("做好服务", first.getText());
        assertEquals("提升效率", second.getText());
    }

    private static MyOkrFBean.ThreeDouble.Bean row(String title, String text) {
        MyOkrFBean.ThreeDouble.Bean bean = new MyOkrFBean.ThreeDouble.Bean();
        bean.setTitle(title);
        bean.setText(text);
        bean.setEditAble(true);
        return bean;
    }
}
