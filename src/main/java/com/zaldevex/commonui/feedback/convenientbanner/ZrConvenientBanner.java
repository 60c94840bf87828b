package com.zaldevex.commonui.feedback.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator;
import com.zaldevex.commonui.feedback.convenientbanner.holder.Holder;
import com.zaldevex.commonui.feedback.convenientbanner.listener.OnItemClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Banner of pages that a holder creator draws from a list of data: the pages sit in a ViewPager,
 * loop round when canLoop is set, and turn by themselves every autoTurningTime once startTurning
 * is called.
 */
public class ZrConvenientBanner<T> extends RelativeLayout {
    private static JoinPoint.StaticPart initPoint = null;
    private static JoinPoint.StaticPart setPagesConfiguredPoint = null;
    private static JoinPoint.StaticPart setPagesPoint = null;
    private static JoinPoint.StaticPart notifyPoint = null;
    private static JoinPoint.StaticPart startTurningPoint = null;
    private static JoinPoint.StaticPart stopTurningPoint = null;
    private static JoinPoint.StaticPart initScrollPoint = null;
    private static JoinPoint.StaticPart access000Point = null;
    private static JoinPoint.StaticPart access100Point = null;
    private static JoinPoint.StaticPart access200Point = null;
    private static JoinPoint.StaticPart access300Point = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ZrConvenientBanner.java", ZrConvenientBanner.class);
        String owner = "com.zaldevex.commonui.feedback.convenientbanner.ZrConvenientBanner";
        String creator = "com.zaldevex.commonui.feedback.convenientbanner.holder.CBViewHolderCreator";
        initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", owner, "android.content.Context", "context", "", "void"), 70);
        setPagesConfiguredPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPages", owner, creator + ":java.util.List:" + owner + "$Configurator", "holderCreator:datas:configurator", "", owner), 80);
        setPagesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPages", owner, creator + ":java.util.List", "holderCreator:datas", "", owner), 92);
        notifyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notifyDataSetChanged", owner, "", "", "", "void"), 97);
        startTurningPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startTurning", owner, "long", "autoTurningTime", "", owner), 105);
        stopTurningPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopTurning", owner, "", "", "", "void"), 117);
        initScrollPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViewPagerScroll", owner, "", "", "", "void"), 123);
        access000Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", owner, owner, "x0", "", "androidx.viewpager.widget.ViewPager"), 30);
        access100Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", owner, owner, "x0", "", "boolean"), 30);
        access200Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", owner, owner, "x0", "", owner + "$AdSwitchTask"), 30);
        access300Point = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", owner, owner, "x0", "", "long"), 30);
    }

    /** Where the page indicator sits. */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL;

        static final PageIndicatorAlign[] values_aroundBody0(JoinPoint joinPoint) {
            return values().clone();
        }

        static final PageIndicatorAlign valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    /** Settings a caller hands in with the pages; the banner keeps it with them. */
    public interface Configurator {
    }

    private List<T> mDatas;
    private CBViewHolderCreator mHolderCreator;
    private Configurator mConfigurator;
    private ViewPager viewPager;
    private ZrViewPagerScroller scroller;
    private BannerAdapter pageAdapter;
    private boolean canLoop = true;
    private boolean turning;
    private long autoTurningTime;
    private AdSwitchTask adSwitchTask;
    private OnItemClickListener onItemClickListener;

    public ZrConvenientBanner(Context context) {
        super(context);
        init(context);
    }

    public ZrConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZrConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ZrConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    static final void init_aroundBody0(ZrConvenientBanner banner, Context context, JoinPoint joinPoint) {
        banner.viewPager = new ViewPager(context);
        banner.addView(banner.viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        banner.initViewPagerScroll();
        banner.adSwitchTask = new AdSwitchTask(banner);
    }

    private void init(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initPoint, this, this, context);
            TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure1(new Object[]{this, context, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ZrConvenientBanner setPages_aroundBody2(ZrConvenientBanner banner, CBViewHolderCreator holderCreator, List datas, Configurator configurator, JoinPoint joinPoint) {
        banner.mConfigurator = configurator;
        return banner.setPages(holderCreator, datas);
    }

    public ZrConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas, Configurator configurator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPagesConfiguredPoint, this, this, new Object[]{holderCreator, datas, configurator});
            return (ZrConvenientBanner<T>) TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure3(new Object[]{this, holderCreator, datas, configurator, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ZrConvenientBanner setPages_aroundBody4(ZrConvenientBanner banner, CBViewHolderCreator holderCreator, List datas, JoinPoint joinPoint) {
        banner.mDatas = datas;
        banner.mHolderCreator = holderCreator;
        banner.pageAdapter = banner.new BannerAdapter();
        banner.viewPager.setAdapter(banner.pageAdapter);
        // A looping banner starts in the middle of its pages, so it can be turned both ways.
        banner.viewPager.setCurrentItem(banner.pageAdapter.firstItem(), false);
        return banner;
    }

    public ZrConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPagesPoint, this, this, holderCreator, datas);
            return (ZrConvenientBanner<T>) TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure5(new Object[]{this, holderCreator, datas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void notifyDataSetChanged_aroundBody6(ZrConvenientBanner banner, JoinPoint joinPoint) {
        if (banner.pageAdapter != null) {
            banner.pageAdapter.notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        try {
            JoinPoint joinPoint = Factory.makeJP(notifyPoint, this, this);
            TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ZrConvenientBanner startTurning_aroundBody8(ZrConvenientBanner banner, long autoTurningTime, JoinPoint joinPoint) {
        // A banner that is already turning is stopped first, so only one switch task is queued.
        if (banner.turning) {
            banner.stopTurning();
        }
        banner.turning = true;
        banner.autoTurningTime = autoTurningTime;
        banner.postDelayed(banner.adSwitchTask, autoTurningTime);
        return banner;
    }

    public ZrConvenientBanner<T> startTurning(long autoTurningTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startTurningPoint, this, this, Conversions.longObject(autoTurningTime));
            return (ZrConvenientBanner<T>) TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure9(new Object[]{this, Conversions.longObject(autoTurningTime), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void stopTurning_aroundBody10(ZrConvenientBanner banner, JoinPoint joinPoint) {
        banner.turning = false;
        banner.removeCallbacks(banner.adSwitchTask);
    }

    public void stopTurning() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopTurningPoint, this, this);
            TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initViewPagerScroll_aroundBody12(ZrConvenientBanner banner, JoinPoint joinPoint) {
        // The pager's own scroller is swapped for one with the banner's slower page turn.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            banner.scroller = new ZrViewPagerScroller(banner.viewPager.getContext());
            field.set(banner.viewPager, banner.scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void initViewPagerScroll() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initScrollPoint, this, this);
            TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Hears page changes with the real page index (a looping banner repeats its pages). */
    public ZrConvenientBanner<T> setOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    /** Hears taps on a page, with its real index. */
    public ZrConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
        }
        return this;
    }

    /** Shows the page of real index index. */
    public void setcurrentitem(int index) {
        if (pageAdapter != null) {
            viewPager.setCurrentItem(pageAdapter.firstItem() + index);
        }
    }

    private int realPosition(int position) {
        int count = mDatas == null ? 0 : mDatas.size();
        return count == 0 ? position : position % count;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(pageAdapter.firstItem(), false);
        }
    }

    static final ViewPager _access$000_aroundBody14(ZrConvenientBanner banner, JoinPoint joinPoint) {
        return banner.viewPager;
    }

    static ViewPager access$000(ZrConvenientBanner banner) {
        try {
            JoinPoint joinPoint = Factory.makeJP(access000Point, null, null, banner);
            return (ViewPager) TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure15(new Object[]{banner, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final boolean _access$100_aroundBody16(ZrConvenientBanner banner, JoinPoint joinPoint) {
        return banner.turning;
    }

    static boolean access$100(ZrConvenientBanner banner) {
        try {
            JoinPoint joinPoint = Factory.makeJP(access100Point, null, null, banner);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure17(new Object[]{banner, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final AdSwitchTask _access$200_aroundBody18(ZrConvenientBanner banner, JoinPoint joinPoint) {
        return banner.adSwitchTask;
    }

    static AdSwitchTask access$200(ZrConvenientBanner banner) {
        try {
            JoinPoint joinPoint = Factory.makeJP(access200Point, null, null, banner);
            return (AdSwitchTask) TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure19(new Object[]{banner, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final long _access$300_aroundBody20(ZrConvenientBanner banner, JoinPoint joinPoint) {
        return banner.autoTurningTime;
    }

    static long access$300(ZrConvenientBanner banner) {
        try {
            JoinPoint joinPoint = Factory.makeJP(access300Point, null, null, banner);
            return Conversions.longValue(TraceAspect.aspectOf().around(new ZrConvenientBanner$AjcClosure21(new Object[]{banner, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Turns to the next page and queues itself again while the banner is turning. */
    static class AdSwitchTask implements Runnable {
        private static JoinPoint.StaticPart runPoint = null;

        static {
            Factory factory = new Factory("ZrConvenientBanner.java", AdSwitchTask.class);
            runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.zaldevex.commonui.feedback.convenientbanner.ZrConvenientBanner$AdSwitchTask", "", "", "", "void"), 45);
        }

        // Weak, so a queued task does not keep a banner that has gone.
        private final WeakReference<ZrConvenientBanner> reference;

        AdSwitchTask(ZrConvenientBanner banner) {
            this.reference = new WeakReference<>(banner);
        }

        static final void advise(AdSwitchTask task, JoinPoint joinPoint) {
            ZrConvenientBanner banner = task.reference.get();
            if (banner != null) {
                ViewPager pager = access$000(banner);
                if (pager != null && access$100(banner)) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                    banner.postDelayed(access$200(banner), access$300(banner));
                }
            }
        }

        @Override
        public void run() {
            try {
                JoinPoint joinPoint = Factory.makeJP(runPoint, this, this);
                TraceAspect.aspectOf().around(new ZrConvenientBanner$AdSwitchTask$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /** One page per data item; a looping banner repeats them many times over. */
    private class BannerAdapter extends PagerAdapter {
        private static final int LOOP_ROUNDS = 300;

        private int realCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        private boolean looping() {
            return canLoop && realCount() > 1;
        }

        int firstItem() {
            return looping() ? realCount() * (LOOP_ROUNDS / 2) : 0;
        }

        @Override
        public int getCount() {
            return looping() ? realCount() * LOOP_ROUNDS : realCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = position % realCount();
            Holder holder = (Holder) mHolderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), realPosition, mDatas.get(realPosition));
            if (onItemClickListener != null) {
                view.setOnClickListener(v -> onItemClickListener.onItemClick(realPosition));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
