package com.gallera.main.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.commonui.feedback.convenientbanner.ZrViewPagerScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 加底部圆点指示器；每页由 ViewHolderCreator 创建的 BannerItemView 显示，
 * 可循环、可自动翻页，点击回调页码
 */
public class ConvenientOptiBanner<T> extends RelativeLayout {

    /** 循环时虚拟页数是真实页数的这么多倍，从中间开始 */
    private static final int LOOP_MULTIPLE = 300;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final ArrayList<ImageView> indicatorViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private List<T> datas = new ArrayList<>();
    private ViewHolderCreator holderCreator;
    private OnBannerItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener outerPageChangeListener;
    private int[] indicatorResIds;
    private boolean canLoop = true;
    private boolean turning;
    private long autoTurningTime;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientOptiBanner(Context context) {
        this(context, null);
    }

    public ConvenientOptiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        indicatorParams.bottomMargin = margin;
        addView(indicatorContainer, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = toRealPosition(position);
                updateIndicators(real);
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ConvenientOptiBanner<T> setPages(ViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas == null ? new ArrayList<T>() : datas;
        viewPager.setAdapter(new BannerAdapter());
        if (indicatorResIds != null) {
            setPageIndicator(indicatorResIds);
        }
        moveToFirstPage();
        return this;
    }

    /**
     * 指示器圆点：[0] 未选中，[1] 选中
     */
    public ConvenientOptiBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        indicatorResIds = pageIndicatorIds;
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getRealCount(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(padding, 0, padding, 0);
            point.setImageResource(i == toRealPosition(viewPager.getCurrentItem()) ? pageIndicatorIds[1] : pageIndicatorIds[0]);
            indicatorViews.add(point);
            indicatorContainer.addView(point);
        }
        return this;
    }

    public ConvenientOptiBanner<T> setPointViewVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientOptiBanner<T> setOnItemClickListener(OnBannerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        moveToFirstPage();
    }

    /**
     * 每隔autoTurningTime毫秒翻到下一页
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

    /** How long, in milliseconds, the pager takes to scroll from one page to the next. */
    public void setScrollDuration(int scrollDuration) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            ZrViewPagerScroller scroller = new ZrViewPagerScroller(getContext());
            scroller.setScrollDuration(scrollDuration);
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ConvenientOptiBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        outerPageChangeListener = onPageChangeListener;
        return this;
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
        viewPager.setCurrentItem(canLoop && count > 0 ? count * (LOOP_MULTIPLE / 2) : 0, false);
        updateIndicators(0);
    }

    private void updateIndicators(int realPosition) {
        if (indicatorResIds == null) {
            return;
        }
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.get(i).setImageResource(i == realPosition ? indicatorResIds[1] : indicatorResIds[0]);
        }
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
            BannerItemView<T> holder = (BannerItemView<T>) holderCreator.createHolder();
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
