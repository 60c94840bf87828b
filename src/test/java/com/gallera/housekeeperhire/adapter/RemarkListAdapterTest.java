package com.gallera.housekeeperhire.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.databinding.HireRemarkOperationItemBinding;
import com.gallera.housekeeperhire.model.RemarkOperationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tapping a remark's picture opens the big-image screen with one group holding all its pictures. */
@RunWith(RobolectricTestRunner.class)
public class RemarkListAdapterTest {

    @Test
    public void aRemarkWithTwoPicturesOpensOneGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RemarkOperationBean.ResultBean remark = new RemarkOperationBean.ResultBean();
        remark.setImageUrls(Arrays.asList("https://img.example/1.jpg", "https://img.example/2.jpg"));
        List<RemarkOperationBean.ResultBean> remarks = new ArrayList<>();
        remarks.add(remark);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RemarkListAdapter(remarks));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        HireRemarkOperationItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        row.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent bigImage = shadowOf(activity).getNextStartedActivity();
        List<?> groups = (List<?>) bigImage.getSerializableExtra("picList");
        assertEquals(1, groups.size());
        assertEquals(1, bigImage.getIntExtra("childPos", -1));
    }
}
