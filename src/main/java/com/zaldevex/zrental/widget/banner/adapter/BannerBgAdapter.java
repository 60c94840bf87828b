/*
 * Supplies view types and view holders for the banner background to BaseAdapter, with every call
 * passing through TraceAspect's around advice. resolveViewType feeds getType, while
 * createViewHolder and onCreateViewHolder feed the two inflateView overloads. Each builds a
 * JoinPoint from static parts set up at class load and wraps its arguments in a closure object
 * handed to around. Unlike BannerAdapter, it keeps no size or listener state, and
 * inflateViewAdvice builds each BannerBgViewHolder from the inflated banner_bg_adapter layout
 * alone.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zaldevex.TraceAspect;
import com.zaldevex.zrental.widget.banner.bean.BannerItem;
import com.zaldevex.zrental.widget.banner.viewholder.BannerBgViewHolder;
import com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BannerBgAdapter extends BaseAdapter {

    /**
     * These stay null until the static block fills them. Each is shared by all instances and
     * reused on every call of its method.
     */
    private static JoinPoint.StaticPart inflateViewInParentStaticPart = null;

    private static JoinPoint.StaticPart inflateViewStaticPart = null;

    private static JoinPoint.StaticPart getTypeStaticPart = null;

    static {
        // Class loading runs this before any constructor or method, so the parts exist by the
        // first traced call.
        initStaticParts();
    }

    // Join point metadata used by the tracing aspect around the methods below
    private static void initStaticParts() {
        // Each signature records the protected flag 4, the method name, this class, the parameter
        // types and names, and the return type.
        Factory factory = new Factory("BannerBgAdapter.java", BannerBgAdapter.class);
        inflateViewInParentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "inflateView", "com.zaldevex.zrental.widget.banner.adapter.BannerBgAdapter",
                "android.view.ViewGroup:int:android.view.LayoutInflater", "parent:viewType:inflater", "",
                "com.zaldevex.zrental.widget.banner.viewholder.BannerBgViewHolder"), 26);
        // The overload without a parent lists only viewType and inflater as its parameters.
        inflateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "inflateView", "com.zaldevex.zrental.widget.banner.adapter.BannerBgAdapter",
                "int:android.view.LayoutInflater", "viewType:inflater", "",
                "com.zaldevex.zrental.widget.banner.viewholder.BannerBgViewHolder"), 32);
        getTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getType", "com.zaldevex.zrental.widget.banner.adapter.BannerBgAdapter",
                "com.zaldevex.zrental.widget.banner.bean.BannerBean", "bannerBean", "", "int"), 37);
    }

    /**
     * Every item is cast to BannerItem, and anything else throws ClassCastException.
     */
    @Override
    protected int resolveViewType(Object item) {
        return getType((BannerItem) item);
    }

    /**
     * Both creation paths end in inflateView, one without the parent and one with it.
     */
    @Override
    protected BaseViewHolder createViewHolder(int viewType, LayoutInflater inflater) {
        return inflateView(viewType, inflater);
    }

    protected BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return inflateView(parent, viewType, inflater);
    }

    /**
     * Returns 0 for any item and ignores its fields.
     */
    static final int getTypeAdvice(BannerBgAdapter bannerBgAdapter, BannerItem bannerBean, JoinPoint joinPoint) {
        return 0;
    }

    protected int getType(BannerItem bannerBean) {
        try {
            // The item is the single JoinPoint argument, and this serves as both this and target.
            JoinPoint joinPoint = Factory.makeJP(getTypeStaticPart, this, this, bannerBean);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, bannerBean, joinPoint};
            // Conversions.intValue turns around's Object result back into the int view type.
            return Conversions.intValue(aspect.around(new BannerBgAdapterViewTypeAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown as they are, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    static final BannerBgViewHolder createViewHolderAdvice(BannerBgAdapter bannerBgAdapter, int viewType, LayoutInflater inflater, JoinPoint joinPoint) {
        return null;
    }

    protected BannerBgViewHolder inflateView(int viewType, LayoutInflater inflater) {
        try {
            // viewType is boxed for the JoinPoint's argument list.
            JoinPoint joinPoint = Factory.makeJP(inflateViewStaticPart, this, this, Conversions.intObject(viewType), inflater);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(viewType), inflater, joinPoint};
            // The cast narrows the advice's Object result to BannerBgViewHolder, and any other
            // non-null type throws ClassCastException.
            return (BannerBgViewHolder) aspect.around(new BannerBgAdapterCreateHolderAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The parent supplies the inflated view's layout parameters, and false keeps the view
     * unattached so the view itself is returned. viewType is ignored.
     */
    static final BannerBgViewHolder inflateViewAdvice(BannerBgAdapter bannerBgAdapter, ViewGroup parent, int viewType, LayoutInflater inflater, JoinPoint joinPoint) {
        return new BannerBgViewHolder(inflater.inflate(R.layout.banner_bg_adapter, parent, false));
    }

    protected BannerBgViewHolder inflateView(ViewGroup parent, int viewType, LayoutInflater inflater) {
        try {
            // The three arguments go through the Object-array form of makeJP.
            JoinPoint joinPoint = Factory.makeJP(inflateViewInParentStaticPart, this, this,
                    new Object[]{parent, Conversions.intObject(viewType), inflater});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order (adapter, parent, view type, inflater, join point) matches
            // inflateViewAdvice's parameters.
            Object[] args = {this, parent, Conversions.intObject(viewType), inflater, joinPoint};
            return (BannerBgViewHolder) aspect.around(new BannerBgAdapterInflateAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only the context is needed, and it is passed straight to BaseAdapter.
     */
    public BannerBgAdapter(Context context) {
        super(context);
    }

    // Rethrows any throwable from the advice unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased and never checked, so the original throwable
        // propagates whether checked or not. The declared RuntimeException result exists only so
        // callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
