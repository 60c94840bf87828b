package com.gallera.housekeepermeeting.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a pager of pages built by BannerItems, a row of indicator dots, optional looping and
 * timed turning to the next page.
 */
public class ConvenientOptiBanner<T> extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout pointGroup;
    private final ArrayList<ImageView> indicators = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private ViewHolderCreator<? extends BannerItem<T>> holderCreator;
    private int[] indicatorResId;
    private CBPageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnItemClickListener2 onItemClickListener;
    private boolean canLoop = true;
    private boolean turning;
    private long autoTurningTime;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning || datas.isEmpty()) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= datas.size()) {
                if (!canLoop) {
                    turning = false;
                    return;
                }
                next = 0;
            }
            viewPager.setCurrentItem(next, true);
            postDelayed(this, autoTurningTime);
        }
    };

    public ConvenientOptiBanner(Context context) {
        this(context, null);
    }

    public ConvenientOptiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pointGroup = new LinearLayout(context);
        pointGroup.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams pointParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(pointGroup, pointParams);
    }

    /** Shows the given data, one page each, built by the creator's items. */
    public <H extends BannerItem<T>> ConvenientOptiBanner<T> setPages(ViewHolderCreator<H> holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas == null ? new ArrayList<T>() : datas;
        viewPager.setAdapter(new BannerAdapter());
        if (indicatorResId != null) {
            setPageIndicator(indicatorResId);
        }
        return this;
    }

    /** One dot a page: indicatorResId[0] for the others, [1] for the page shown. */
    public ConvenientOptiBanner<T> setPageIndicator(int[] indicatorResId) {
        this.indicatorResId = indicatorResId;
        pointGroup.removeAllViews();
        indicators.clear();
        if (datas.isEmpty()) {
            return this;
        }
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(margin, 0, margin, 0);
            point.setImageResource(i == viewPager.getCurrentItem() ? indicatorResId[1] : indicatorResId[0]);
            indicators.add(point);
            pointGroup.addView(point);
        }
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        } else {
            viewPager.removeOnPageChangeListener(onPageChangeListener);
        }
        pageChangeListener = new CBPageChangeListener(indicators, indicatorResId);
        pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        return this;
    }

    public ConvenientOptiBanner<T> setPointViewVisible(boolean visible) {
        pointGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientOptiBanner<T> setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientOptiBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        if (pageChangeListener == null) {
            viewPager.removeOnPageChangeListener(this.onPageChangeListener);
        }
        this.onPageChangeListener = onPageChangeListener;
        if (pageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        } else if (onPageChangeListener != null) {
            viewPager.addOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    /** Whether turning goes from the last page back to the first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /** Turns to the next page every autoTurningTime milliseconds. */
    public ConvenientOptiBanner<T> startTurning(long autoTurningTime) {
        if (turning) {
            stopTurning();
        }
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    /** How long, in milliseconds, the pager takes to scroll from one page to the next. */
    public void setScrollDuration(int scrollDuration) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scrollerField.set(viewPager, new FixedDurationScroller(getContext(), (Interpolator) interpolatorField.get(null), scrollDuration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private static class FixedDurationScroller extends Scroller {
        private final int duration;

        FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            BannerItem<T> item = holderCreator.createHolder();
            View view = item.createView(container.getContext());
            item.UpdateUI(container.getContext(), position, datas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
