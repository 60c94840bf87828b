package com.zaldevex.biz_commonsrc.widget.skeleton;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaldevex.biz_commonsrc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shown skeleton stays the shimmering one when it is asked for again, until it is reset. */
@RunWith(RobolectricTestRunner.class)
public class ViewSkeletonScreenTest {

    @Test
    public void replacingAgainKeepsTheShimmerSkeleton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        TextView target = new TextView(activity);
        parent.addView(target);

        ViewSkeletonScreen screen = SkeletonBuilder.INSTANCE.buildView(target)
                .replaceWith(R.layout.layout_skeleton_reserve_sign)
                .replace();
        screen.replace();
        assertTrue(parent.getChildAt(0) instanceof ShimmerSkeletonLayout);

        screen.reset();
        assertSame(target, parent.getChildAt(0));
    }
}
