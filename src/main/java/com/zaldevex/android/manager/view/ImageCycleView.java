package com.zaldevex.android.manager.view;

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

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

/**
 * Image carousel: the pictures of a list of URLs, one page each, with a dot per picture under
 * them and the next picture every three seconds. The caller's listener loads each URL into its
 * page and hears taps. Written from its callers (the house and mall detail screens) and its
 * woven closures (ImageCycleView*Closure).
 */
public class ImageCycleView extends FrameLayout {
    private static final long CYCLE_MILLIS = 3000;
    private static final Factory FACTORY = new Factory("ImageCycleView.java", ImageCycleView.class);
    private static final JoinPoint.StaticPart SET_PART = sjp("setImageResources", "java.util.ArrayList:com.zaldevex.android.manager.view.ImageCycleView$ImageCycleListener", "imageUrls:listener", "void");
    private static final JoinPoint.StaticPart INDEX_PART = sjp("getCurrentIndex", "", "", "int");

    private final ViewPager pager;
    private final LinearLayout indicators;
    private final ArrayList<String> imageUrls = new ArrayList<>();
    private ImageCycleViewItemListener2 listener;
    private int currentIndex;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (imageUrls.size() > 1) {
                pager.setCurrentItem((getCurrentIndex() + 1) % imageUrls.size(), true);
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
        pager.addOnPageChangeListener(new ImageCycleViewItemListener(this));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        dotsParams.bottomMargin = 12;
        addView(indicators, dotsParams);
    }

    /** Shows these pictures from the first, loading each through the listener. */
    public void setImageResources(ArrayList<String> imageUrls, ImageCycleListener listener) {
        JoinPoint jp = Factory.makeJP(SET_PART, this, this, imageUrls, listener);
        advise(new ImageCycleViewSetClosure(new Object[]{this, imageUrls, listener, jp}));
    }

    static void setImageData(ImageCycleView view, ArrayList urls, ImageCycleViewItemListener2 listener, JoinPoint jp) {
        view.removeCallbacks(view.cycle);
        view.imageUrls.clear();
        for (Object url : urls) {
            view.imageUrls.add((String) url);
        }
        view.listener = listener;
        view.indicators.removeAllViews();
        for (int i = 0; i < view.imageUrls.size(); i++) {
            View dot = new View(view.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            params.setMargins(6, 0, 6, 0);
            view.indicators.addView(dot, params);
        }
        view.currentIndex = 0;
        view.pager.setAdapter(new ImageCycleViewPagerAdapter(view));
        view.pager.setCurrentItem(0, false);
        view.showIndicator(0);
        view.postDelayed(view.cycle, CYCLE_MILLIS);
    }

    /** The index of the picture shown. */
    public int getCurrentIndex() {
        JoinPoint jp = Factory.makeJP(INDEX_PART, this, this);
        return Conversions.intValue(advise(new ImageCycleViewIndexClosure(new Object[]{this, jp})));
    }

    static int getCurrentIndex(ImageCycleView view, JoinPoint jp) {
        return view.currentIndex;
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
    public interface ImageCycleViewItemListener2 {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }

    /** The listener the screens hand to setImageResources. */
    public interface ImageCycleListener extends ImageCycleViewItemListener2 {
    }

    /** One page per picture. */
    public static class ImageCycleViewPagerAdapter extends PagerAdapter {
        private static final JoinPoint.StaticPart COUNT_PART = sjp("getCount", "", "", "int");
        private static final JoinPoint.StaticPart CREATE_PART = sjp("instantiateItem", "android.view.ViewGroup:int", "container:position", "java.lang.Object");
        private static final JoinPoint.StaticPart DESTROY_PART = sjp("destroyItem", "android.view.ViewGroup:int:java.lang.Object", "container:position:object", "void");

        private final ImageCycleView view;

        ImageCycleViewPagerAdapter(ImageCycleView view) {
            this.view = view;
        }

        @Override
        public int getCount() {
            JoinPoint jp = Factory.makeJP(COUNT_PART, this, this);
            return Conversions.intValue(advise(new ImageCycleViewGetCountClosure(new Object[]{this, jp})));
        }

        static Object getCountBody(ImageCycleViewPagerAdapter adapter, JoinPoint jp) {
            return adapter.view.imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            JoinPoint jp = Factory.makeJP(CREATE_PART, this, this, container, Conversions.intObject(position));
            return advise(new ImageCycleViewCreateItemClosure(new Object[]{this, container, Conversions.intObject(position), jp}));
        }

        static Object createItemBody(ImageCycleViewPagerAdapter adapter, ViewGroup container, final int position, JoinPoint jp) {
            final ImageCycleView view = adapter.view;
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (view.listener != null) {
                    view.listener.onImageClick(position, v);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (view.listener != null) {
                view.listener.displayImage(view.imageUrls.get(position), image);
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            JoinPoint jp = Factory.makeJP(DESTROY_PART, this, this, new Object[]{container, Conversions.intObject(position), object});
            advise(new ImageCycleViewDestroyItemClosure(new Object[]{this, container, Conversions.intObject(position), object, jp}));
        }

        static void destroyItemBody(ImageCycleViewPagerAdapter adapter, ViewGroup container, int position, Object object, JoinPoint jp) {
            container.removeView((View) object);
        }
    }

    /** Follows the pages: the dot of the picture shown, and no cycling while a finger drags. */
    public static class ImageCycleViewItemListener implements ViewPager.OnPageChangeListener {
        private static final JoinPoint.StaticPart SELECTED_PART = sjp("onPageSelected", "int", "index", "void");
        private static final JoinPoint.StaticPart SCROLLED_PART = sjp("onPageScrolled", "int:float:int", "position:offset:offsetPixels", "void");
        private static final JoinPoint.StaticPart STATE_PART = sjp("onPageScrollStateChanged", "int", "state", "void");

        private final ImageCycleView view;

        ImageCycleViewItemListener(ImageCycleView view) {
            this.view = view;
        }

        @Override
        public void onPageSelected(int index) {
            JoinPoint jp = Factory.makeJP(SELECTED_PART, this, this, Conversions.intObject(index));
            advise(new ImageCycleViewIndicatorClosure(new Object[]{this, Conversions.intObject(index), jp}));
        }

        static void onPageSelected(ImageCycleViewItemListener listener, int index, JoinPoint jp) {
            listener.view.currentIndex = index;
            listener.view.showIndicator(index);
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            JoinPoint jp = Factory.makeJP(SCROLLED_PART, this, this, new Object[]{Conversions.intObject(position), Conversions.floatObject(offset), Conversions.intObject(offsetPixels)});
            advise(new ImageCycleViewIndicatorFloatClosure(new Object[]{this, Conversions.intObject(position), Conversions.floatObject(offset), Conversions.intObject(offsetPixels), jp}));
        }

        static void onPageScrolled(ImageCycleViewItemListener listener, int position, float offset, int offsetPixels, JoinPoint jp) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            JoinPoint jp = Factory.makeJP(STATE_PART, this, this, Conversions.intObject(state));
            advise(new ImageCycleViewIndexClosure2(new Object[]{this, Conversions.intObject(state), jp}));
        }

        static void indexBody(ImageCycleViewItemListener listener, int state, JoinPoint jp) {
            ImageCycleView view = listener.view;
            view.removeCallbacks(view.cycle);
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                view.postDelayed(view.cycle, CYCLE_MILLIS);
            }
        }
    }

    private static JoinPoint.StaticPart sjp(String name, String types, String names, String returns) {
        return FACTORY.makeSJP("method-execution", FACTORY.makeMethodSig("1", name, "com.zaldevex.android.manager.view.ImageCycleView", types, names, "", returns), 0);
    }

    private static Object advise(AroundClosure closure) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
