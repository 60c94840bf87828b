/*
 * Supplies the banner's view types and view holders to BaseAdapter, routing each call through
 * TraceAspect's around advice. resolveViewType goes to getType, and createViewHolder and
 * onCreateViewHolder go to the two inflateView overloads. Each of these builds a JoinPoint from a
 * static part prepared when the class loads, packs its arguments into an array for an advice
 * closure, and hands that closure to TraceAspect.aspectOf().around. inflateViewAdvice holds the
 * layout inflation and passes the width, height and click listener given to the constructor into
 * each BannerViewHolder.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldevex.TraceAspect;
import com.zaldevex.zrental.widget.banner.bean.BannerItem;
import com.zaldevex.zrental.widget.banner.viewholder.BannerViewHolder;
import com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BannerAdapter extends BaseAdapter {

    /**
     * Each static part describes one traced method's signature once per class and is reused for
     * every JoinPoint made later. The parts are null until initStaticParts runs in the static
     * block.
     */
    private static JoinPoint.StaticPart inflateViewInParentStaticPart = null;

    private static JoinPoint.StaticPart inflateViewStaticPart = null;

    private static JoinPoint.StaticPart getTypeStaticPart = null;

    /**
     * The size and the listener are fixed at construction and passed unchanged into every
     * BannerViewHolder built by inflateViewAdvice.
     */
    private final int itemWidth;

    private final int itemHeight;

    private final BannerViewHolder.ItemClickListener viewConfig;

    static {
        // Runs once when the class loads, before any constructor or method can build a JoinPoint,
        // so the static parts are set by the first traced call.
        initStaticParts();
    }

    // Join point metadata used by the tracing aspect around the methods below
    private static void initStaticParts() {
        // Each makeMethodSig string gives, in order, the modifiers (4 is the protected flag),
        // name, declaring type, colon-separated parameter types and names, exceptions and return
        // type.
        Factory factory = new Factory("BannerAdapter.java", BannerAdapter.class);
        // The two inflateView signatures differ only in their parameter strings, which keeps the
        // overloads as distinct join points.
        inflateViewInParentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "inflateView", "com.zaldevex.zrental.widget.banner.adapter.BannerAdapter",
                "android.view.ViewGroup:int:android.view.LayoutInflater", "parent:viewType:inflater", "",
                "com.zaldevex.zrental.widget.banner.viewholder.BannerViewHolder"), 33);
        inflateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "inflateView", "com.zaldevex.zrental.widget.banner.adapter.BannerAdapter",
                "int:android.view.LayoutInflater", "viewType:inflater", "",
                "com.zaldevex.zrental.widget.banner.viewholder.BannerViewHolder"), 39);
        getTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getType", "com.zaldevex.zrental.widget.banner.adapter.BannerAdapter",
                "com.zaldevex.zrental.widget.banner.bean.BannerBean", "bannerBean", "", "int"), 44);
    }

    /**
     * The context goes to BaseAdapter, and the other three values are kept for the view holders.
     */
    public BannerAdapter(Context context, int itemWidth, int itemHeight, BannerViewHolder.ItemClickListener viewConfig) {
        super(context);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.viewConfig = viewConfig;
    }

    /**
     * Casts each item to BannerItem, so the adapter's data must hold only BannerItem objects or a
     * ClassCastException is thrown here.
     */
    @Override
    protected int resolveViewType(Object item) {
        return getType((BannerItem) item);
    }

    /**
     * BaseAdapter's creation hook goes to the inflateView overload that has no parent.
     */
    @Override
    protected BaseViewHolder createViewHolder(int viewType, LayoutInflater inflater) {
        return inflateView(viewType, inflater);
    }

    /**
     * This variant carries the parent ViewGroup through to the inflateView overload that takes it.
     */
    protected BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return inflateView(parent, viewType, inflater);
    }

    /**
     * Returns 0 whatever the item, so it gives a single view type.
     */
    static final int getTypeAdvice(BannerAdapter bannerAdapter, BannerItem bannerBean, JoinPoint joinPoint) {
        return 0;
    }

    protected int getType(BannerItem bannerBean) {
        try {
            // Builds the runtime JoinPoint with this as both the executing object and the target,
            // and the item as its only argument.
            JoinPoint joinPoint = Factory.makeJP(getTypeStaticPart, this, this, bannerBean);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order (adapter, item, join point) lines up with getTypeAdvice's
            // parameters.
            Object[] args = {this, bannerBean, joinPoint};
            // around returns an Object, which Conversions.intValue unboxes to the int view type.
            return Conversions.intValue(aspect.around(new BannerAdapterViewTypeAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, leaves here unwrapped through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    static final BannerViewHolder createViewHolderAdvice(BannerAdapter bannerAdapter, int viewType, LayoutInflater inflater, JoinPoint joinPoint) {
        return null;
    }

    protected BannerViewHolder inflateView(int viewType, LayoutInflater inflater) {
        try {
            // The int view type is boxed with Conversions.intObject because JoinPoint arguments
            // are objects.
            JoinPoint joinPoint = Factory.makeJP(inflateViewStaticPart, this, this, Conversions.intObject(viewType), inflater);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(viewType), inflater, joinPoint};
            // The advice's Object result is cast to BannerViewHolder, so any other non-null type
            // throws ClassCastException.
            return (BannerViewHolder) aspect.around(new BannerAdapterCreateHolderAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inflates banner_adapter against parent with attachToRoot false, so the parent supplies
     * layout parameters and the inflated view itself, not the parent, is returned. viewType is not
     * read, so every type gets the same layout.
     */
    static final BannerViewHolder inflateViewAdvice(BannerAdapter bannerAdapter, ViewGroup parent, int viewType, LayoutInflater inflater, JoinPoint joinPoint) {
        return new BannerViewHolder(inflater.inflate(R.layout.banner_adapter, parent, false), bannerAdapter.itemWidth, bannerAdapter.itemHeight, bannerAdapter.viewConfig);
    }

    protected BannerViewHolder inflateView(ViewGroup parent, int viewType, LayoutInflater inflater) {
        try {
            // With three arguments, makeJP takes them as an explicit Object array.
            JoinPoint joinPoint = Factory.makeJP(inflateViewInParentStaticPart, this, this,
                    new Object[]{parent, Conversions.intObject(viewType), inflater});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order (adapter, parent, view type, inflater, join point) lines up with
            // inflateViewAdvice's parameters.
            Object[] args = {this, parent, Conversions.intObject(viewType), inflater, joinPoint};
            return (BannerViewHolder) aspect.around(new BannerAdapterInflateAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the advice unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs and a checked throwable escapes
        // without a throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
