package com.zaldevex.commonui.feedback.convenientbanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator;
import com.zaldevex.commonui.feedback.convenientbanner.holder.Holder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner loops over its pages and turns to the next one after the turning time. */
@RunWith(RobolectricTestRunner.class)
public class ZrConvenientBannerTest {

    @Test
    public void loopingBannerTurnsToTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZrConvenientBanner<String> banner = new ZrConvenientBanner<>(activity);
        activity.setContentView(banner);
        shadowOf(Looper.getMainLooper()).idle();
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new Holder<String>() {
                    @Override
                    public View createView(Context context) {
                        return new TextView(context);
                    }

                    @Override
                    public void UpdateUI(Context context, int position, String data) {
                    }
                };
            }
        }, Arrays.asList("a", "b", "c"));

        int first = banner.getViewPager().getCurrentItem();
        assertEquals(0, first % 3);
        assertEquals(900, banner.getViewPager().getAdapter().getCount());

        banner.startTurning(1000);
        shadowOf(Looper.getMainLooper()).idleFor(1000, TimeUnit.MILLISECONDS);
        assertEquals(first + 1, banner.getViewPager().getCurrentItem());

        banner.setCanLoop(false);
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
    }
}
