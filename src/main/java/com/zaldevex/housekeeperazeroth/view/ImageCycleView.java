package com.zaldevex.housekeeperazeroth.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Picture carousel (the mall goods detail's top pictures): one page per URL, a dot per picture
 * under them, and the next picture every three seconds. The caller's listener loads each URL into
 * its page and hears taps. Written from its caller; the manager package holds the same carousel
 * for its house detail screen (com.zaldevex.android.manager.view.ImageCycleView).
 */
public class ImageCycleView extends FrameLayout {
    private static final long CYCLE_MILLIS = 3000;

    private final ViewPager pager;
    private final LinearLayout indicators;
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private ImageCycleListener listener;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % imageUrls.size(), true);
            }
            postDelayed(this, CYCLE_MILLIS);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setGravity(Gravity.CENTER);
        LayoutParams dots = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dots.bottomMargin = 12;
        addView(indicators, dots);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No cycling while a finger drags.
                removeCallbacks(cycle);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    postDelayed(cycle, CYCLE_MILLIS);
                }
            }
        });
    }

    /** Shows these pictures from the first, loading each through the listener. */
    public void setImageResources(ArrayList<String> urls, ImageCycleListener listener) {
        removeCallbacks(cycle);
        this.listener = listener;
        imageUrls.clear();
        imageUrls.addAll(urls);
        indicators.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            params.setMargins(6, 0, 6, 0);
            indicators.addView(new View(getContext()), params);
        }
        pager.setAdapter(new CyclePagerAdapter());
        pager.setCurrentItem(0, false);
        showIndicator(0);
        postDelayed(cycle, CYCLE_MILLIS);
    }

    /** The index of the picture shown. */
    public int getCurrentIndex() {
        return pager.getCurrentItem();
    }

    private void showIndicator(int index) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            indicators.getChildAt(i).setBackgroundColor(i == index ? Color.WHITE : 0x80808080);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** Loads a picture into its page and hears taps on it. */
    public interface ImageCycleListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }

    private class CyclePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(position, v);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.displayImage(imageUrls.get(position), image);
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
