package com.zaldevex.commonlib.ziroomui.widget.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.commonlib.ziroomui.widget.convenientbanner.holder.PageHolder;
import com.zaldevex.commonlib.ziroomui.widget.convenientbanner.holder.PageHolderCreator;
import com.zaldevex.commonlib.ziroomui.widget.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture banner (the stock house page's photos): one page per item made by the caller's page
 * holders, a dot per item over a shaded strip at the bottom (each can be hidden), taps handed on by
 * the item's position, and, with setCanLoop and startTurning, the next page at a fixed interval,
 * the last page followed by the first. Written from its caller.
 */
public class ConvenientBanner<T> extends LinearLayout {
    private final ViewPager viewPager;
    private final View coverBottomView;
    private final LinearLayout pointView;
    private final List<T> datas = new ArrayList<>();
    private PageHolderCreator holderCreator;
    private OnItemClickListener onItemClickListener;
    private boolean canLoop;
    private boolean turning;
    private long turningTime;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && datas.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= datas.size()) {
                    if (!canLoop) {
                        return;
                    }
                    next = 0;
                }
                viewPager.setCurrentItem(next, next != 0);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        viewPager = new ViewPager(context);
        frame.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverBottomView = new View(context);
        coverBottomView.setBackgroundColor(0x40000000);
        frame.addView(coverBottomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48, Gravity.BOTTOM));
        pointView = new LinearLayout(context);
        pointView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams points = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        points.bottomMargin = 12;
        frame.addView(pointView, points);
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });
    }

    /**
     * Shows these items, one page each, made by the creator's holders. pointIcons are the dot
     * drawables (unselected, selected); null draws plain dots.
     */
    public ConvenientBanner<T> setPages(PageHolderCreator holderCreator, List<T> datas, int[] pointIcons) {
        this.holderCreator = holderCreator;
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        pointView.removeAllViews();
        for (int i = 0; i < this.datas.size(); i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(14, 14);
            params.setMargins(6, 0, 6, 0);
            dot.setTag(pointIcons);
            pointView.addView(dot, params);
        }
        viewPager.setAdapter(new PageAdapter());
        showPoint(0);
        return this;
    }

    private void showPoint(int position) {
        for (int i = 0; i < pointView.getChildCount(); i++) {
            View dot = pointView.getChildAt(i);
            int[] icons = (int[]) dot.getTag();
            if (icons != null && icons.length > 1) {
                dot.setBackgroundResource(icons[i == position ? 1 : 0]);
            } else {
                dot.setBackgroundColor(i == position ? Color.WHITE : 0x80FFFFFF);
            }
        }
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        pointView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setCoverBottomViewVisible(boolean visible) {
        coverBottomView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /** Whether the turning goes from the last page back to the first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Turns to the next page every autoTurningTime milliseconds. */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        turning = true;
        turningTime = autoTurningTime;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            PageHolder<T> holder = holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), position, datas.get(position));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
