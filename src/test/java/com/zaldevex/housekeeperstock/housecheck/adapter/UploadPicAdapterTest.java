package com.zaldevex.housekeeperstock.housecheck.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.IPicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A check's picture row that takes one picture: deleting that picture leaves the add tile to pick
 * another. A read-only row of a question answered without pictures shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadPicAdapterTest {

    @Test
    public void deletingTheOnlyPictureOfAOnePictureRowBringsBackTheAddTile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UploadPicAdapter adapter = new UploadPicAdapter(Collections.singletonList("https://img.example/room.jpg"), 1, activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, adapter.getItemCount());

        list.getChildAt(0).findViewById(R.id.iv_del).performClick();

        assertEquals(1, adapter.getItemCount());
        assertTrue(((IPicBean) adapter.getItem(0)).isAdd());
    }

    @Test
    public void aReadOnlyRowWithoutPicturesStaysEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As CheckHouseRecordDetailActivity and CheckListSummaryActivity build a question's row.
        UploadPicAdapter adapter = new UploadPicAdapter(new ArrayList<IPicBean>(), activity);
        adapter.setMaxNum(9);
        adapter.setCanEdit(false);

        assertEquals(0, adapter.getItemCount());
    }
}
