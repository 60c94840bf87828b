package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager the screens put their tab pages in. It takes the adapters (PagerAdapter,
 * FragmentPagerAdapter) and page-change listeners (LazyViewPager.OnPageChangeListener) of
 * ViewPager and is used the same way.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The page-change listener some screens hand to setOnPageChangeListener: ViewPager's own
     * under the name they use.
     */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
