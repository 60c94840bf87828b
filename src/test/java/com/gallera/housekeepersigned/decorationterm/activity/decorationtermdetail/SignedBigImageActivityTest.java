package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gallera.housekeepersigned.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture viewer opens at the picture its caller names and titles each page with its place. */
@RunWith(RobolectricTestRunner.class)
public class SignedBigImageActivityTest {

    @Test
    public void opensAtTheGivenPictureAndTitlesEachPageWithItsPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignedBigImageActivity.class)
                .putStringArrayListExtra("picList", new ArrayList<>(Arrays.asList(
                        "https://img.example/1.jpg", "https://img.example/2.jpg", "https://img.example/3.jpg")))
                .putExtra("childPos", 1);
        SignedBigImageActivity activity = Robolectric.buildActivity(SignedBigImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_pic);
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", title.getText().toString());
    }
}
