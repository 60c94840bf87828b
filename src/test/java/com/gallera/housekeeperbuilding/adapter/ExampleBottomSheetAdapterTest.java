package com.gallera.housekeeperbuilding.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The example sheet shows a group that has no example images yet, instead of crashing on it. */
@RunWith(RobolectricTestRunner.class)
public class ExampleBottomSheetAdapterTest {

    @Test
    public void groupWithoutImagesIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean group =
                new PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean();
        group.setImageName("楼盘门头");
        group.setImageList(new ArrayList<>());
        ExampleBottomSheetAdapter adapter = new ExampleBottomSheetAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        ArrayList<PaopanTaskDetailBean.ContentListDTO.SubContentListBean.QuestionListDTO.ExampleImageListBean> groups = new ArrayList<>();
        groups.add(group);
        adapter.setNewInstance(groups);

        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        assertEquals("楼盘门头", ((TextView) row.getView(R.id.tv_image_template_title)).getText().toString());
        RecyclerView images = row.getView(R.id.rv_examples_image);
        assertEquals(1, ((GridLayoutManager) images.getLayoutManager()).getSpanCount());
    }
}
