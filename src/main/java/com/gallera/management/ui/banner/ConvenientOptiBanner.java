package com.gallera.management.ui.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager whose pages are made by the BannerViewFactory holders of a
 * HolderCreator, with an optional row of indicator points and a bottom cover strip under it.
 * It can loop and turn pages on its own; a tap reports the data position.
 */
public class ConvenientOptiBanner<T> extends LinearLayout {

    /** When looping, the pager holds this many rounds of the pages and starts in the middle. */
    private static final int LOOP_MULTIPLE = 300;

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    private final View coverBottomView;
    private final ArrayList<ImageView> pointViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private List<T> datas = new ArrayList<>();
    private HolderCreator<? extends BannerViewFactory> holderCreator;
    private OnBannerItemClickListener onItemClickListener;
    private CBPageChangeListener pageChangeListener;
    private boolean canLoop = true;
    private boolean turning;
    private long autoTurningTime;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && getRealCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < viewPager.getAdapter().getCount() ? next : 0, true);
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientOptiBanner(Context context) {
        this(context, null);
    }

    public ConvenientOptiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        addView(pointContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        coverBottomView = new View(context);
        coverBottomView.setBackgroundColor(Color.WHITE);
        addView(coverBottomView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * getResources().getDisplayMetrics().density)));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Sets the pages. indicatorIds holds the unselected ([0]) and selected ([1]) point drawables;
     * null shows no points.
     */
    public ConvenientOptiBanner<T> setPages(HolderCreator<? extends BannerViewFactory> holderCreator, List<T> datas, int[] indicatorIds) {
        this.holderCreator = holderCreator;
        this.datas = datas == null ? new ArrayList<T>() : datas;
        pointContainer.removeAllViews();
        pointViews.clear();
        pageChangeListener = null;
        if (indicatorIds != null) {
            int padding = (int) (3 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < getRealCount(); i++) {
                ImageView point = new ImageView(getContext());
                point.setPadding(padding, 0, padding, 0);
                point.setImageResource(i == 0 ? indicatorIds[1] : indicatorIds[0]);
                pointViews.add(point);
                pointContainer.addView(point);
            }
            pageChangeListener = new CBPageChangeListener(pointViews, indicatorIds);
        }
        viewPager.setAdapter(new BannerAdapter());
        moveToFirstPage();
        return this;
    }

    public ConvenientOptiBanner<T> setPointViewVisible(boolean visible) {
        pointContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientOptiBanner<T> setCoverBottomViewVisible(boolean visible) {
        coverBottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientOptiBanner<T> setOnItemClickListener(OnBannerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            moveToFirstPage();
        }
    }

    /**
     * Turns to the next page every autoTurningTime milliseconds.
     */
    public ConvenientOptiBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        handler.postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turnTask);
    }

    private int getRealCount() {
        return datas == null ? 0 : datas.size();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        return count == 0 ? 0 : position % count;
    }

    private void moveToFirstPage() {
        int count = getRealCount();
        viewPager.setCurrentItem(canLoop && count > 1 ? count * (LOOP_MULTIPLE / 2) : 0, false);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int count = getRealCount();
            return canLoop && count > 1 ? count * LOOP_MULTIPLE : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = toRealPosition(position);
            BannerViewFactory<T> holder = (BannerViewFactory<T>) holderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), real, datas.get(real));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
