package com.gallera.housekeepersigned.decorationterm.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepersigned.common.model.decorationterm.PresentationInfo;
import com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail.SignedBigImageActivity;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped disclosure picture opens the viewer at that picture. */
@RunWith(RobolectricTestRunner.class)
public class DemolitionDisclosureChildPicAdapterTest {

    @Test
    public void aTappedPictureAfterOneWithoutAnAddressOpensAtItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As DemolitionDisclosureAdapter shows a type's pictures: the first one has no address yet.
        List<PresentationInfo.Pic> pics = new ArrayList<>();
        for (String url : Arrays.asList(null, "https://img.example/wall.jpg", "https://img.example/floor.jpg")) {
            PresentationInfo.Pic pic = new PresentationInfo.Pic();
            pic.setAccessoryUrl(url);
            pics.add(pic);
        }
        DemolitionDisclosureChildPicAdapter adapter = new DemolitionDisclosureChildPicAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.setAdapter(adapter);
        adapter.setNewInstance(pics);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        StartSupport.tap(list.getChildAt(2));

        Intent viewer = StartSupport.nextStarted();
        assertEquals(SignedBigImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList("https://img.example/wall.jpg", "https://img.example/floor.jpg"),
                viewer.getStringArrayListExtra("picList"));
        assertEquals(1, viewer.getIntExtra("childPos", -1));
    }
}
