package com.gallera.commonlib.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: each page shows the view of a BannerViewHolder2 made by the HolderCreator, filled
 * with that page's data. With looping on, the pager holds many copies of the pages and starts in
 * the middle; page numbers handed on are always the data index.
 */
public class ConvenientOptiBanner<T> extends RelativeLayout {

    /** With looping, the virtual page count is this many times the real one. */
    private static final int LOOP_MULTIPLE = 300;

    private final ViewPager viewPager;
    private List<T> datas = new ArrayList<>();
    private HolderCreator<? extends BannerViewHolder2<T>> holderCreator;
    private ViewPager.OnPageChangeListener outerPageChangeListener;
    private boolean canLoop = true;

    public ConvenientOptiBanner(Context context) {
        this(context, null);
    }

    public ConvenientOptiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(toRealPosition(position));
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

    public ConvenientOptiBanner<T> setPages(HolderCreator<? extends BannerViewHolder2<T>> holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas == null ? new ArrayList<T>() : datas;
        viewPager.setAdapter(new BannerAdapter());
        setcurrentitem(0);
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        int real = toRealPosition(viewPager.getCurrentItem());
        this.canLoop = canLoop;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            setcurrentitem(real);
        }
    }

    public ConvenientOptiBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        outerPageChangeListener = onPageChangeListener;
        return this;
    }

    /**
     * Shows the page of the given data index.
     */
    public void setcurrentitem(int index) {
        int count = getRealCount();
        int base = canLoop && count > 1 ? count * (LOOP_MULTIPLE / 2) : 0;
        viewPager.setCurrentItem(base + index, false);
    }

    private int getRealCount() {
        return datas == null ? 0 : datas.size();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        return count == 0 ? 0 : position % count;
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
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int real = toRealPosition(position);
            BannerViewHolder2<T> holder = holderCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), real, datas.get(real));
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
