/*
 * Builds a result screen on top of F_Result_Base, with an optional image carousel. Callers
 * configure an F_Result_DBuilder, and build() constructs an F_Result_D that reads every setting
 * back through the builder's static access methods while filling the base views. Each wrapped
 * method keeps its real logic in a static Body method. To reach that body, the method places the
 * target and a JoinPoint in a matching closure and passes it to TraceAspect.aspectOf().around, and
 * it returns whatever around returns. The constructor must store the builder before initData and
 * initView run. The carousel and its indicator exist only when the URL list is non-empty.
 */
package com.zaldevex.commonui.feedback.result;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.callback.OnBackClickListener;
import com.zaldevex.commonui.feedback.bubble.ZRControlBannerline;
import com.zaldevex.commonui.feedback.convenientbanner.ZrConvenientBanner;
import com.zaldevex.commonui.feedback.convenientbanner.listener.OnItemClickListener;
import com.zaldevex.commonui.feedback.convenientbanner.view.ZrRoundConvenientBanner;

import java.lang.ref.WeakReference;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *    Result样式D，带轮播图
 */
public class F_Result_D extends F_Result_Base {
    /**
     * Static join point descriptors, one for each wrapped method of the outer class: initData,
     * initView, updateIndicatorColor, newBuilder and access$900. ajc$preClinit fills them once,
     * and each makeJP call pairs one of them with the runtime target and arguments.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    static JoinPoint.StaticPart ajc$tjp_4 = null;

    /**
     * 轮播
     */
    private ZrRoundConvenientBanner mBanner;
    /**
     * banner控件
     */
    private View mBannerView;
    /**
     * 轮播指示
     */
    private ZRControlBannerline mIndicator;
    /**
     * builder实例
     */
    private F_Result_DBuilder mBuilder;

    static {
        // Runs during class initialization, so every descriptor is set before any wrapped method
        // can build a JoinPoint from it.
        ajc$preClinit();
    }

    /**
     * Creates each StaticPart with a Factory bound to this class. The signature strings give the
     * method name, parameter types and names, and return type, so the join point handed to
     * TraceAspect describes that method; keep them in step if a method is renamed or its
     * parameters change.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("F_Result_D.java", F_Result_D.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initData", "com.zaldevex.commonui.feedback.result.F_Result_D", "", "", "", "void"),
                37);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.feedback.result.F_Result_D", "", "", "", "void"),
                42);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateIndicatorColor", "com.zaldevex.commonui.feedback.result.F_Result_D",
                "int:int", "hignLightColor:normalColor", "", "void"), 126);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newBuilder", "com.zaldevex.commonui.feedback.result.F_Result_D",
                "android.content.Context", "context", "",
                "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder"), 133);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$900", "com.zaldevex.commonui.feedback.result.F_Result_D",
                "com.zaldevex.commonui.feedback.result.F_Result_D", "x0", "",
                "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder"), 22);
    }

    /**
     * Returns the outer instance's builder, for F_Result_D$2. Because the method is static, the
     * JoinPoint has no this or target, and the instance is its only argument and also state slot 0
     * of the closure.
     */
    static F_Result_DBuilder access$900(F_Result_D result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, result);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {result, joinPoint};
            return (F_Result_DBuilder) aspect.around(new F_Result_D$GetBuilderClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow$ throws the original Throwable unchanged, checked or not, so callers see the
            // body's own exception rather than a wrapper; the throw keyword here only satisfies
            // flow analysis.
            throw rethrow$(throwable);
        }
    }

    /**
     * A plain field read that the closure forwards to; it takes the JoinPoint only to keep the
     * shared Body signature.
     */
    static final F_Result_DBuilder getBuilderBody(F_Result_D result, JoinPoint joinPoint) {
        return result.mBuilder;
    }

    /**
     * Builds the screen at once: the base receives the builder's WeakReference context, and the
     * data and view steps run before the constructor returns, so a new instance is already
     * populated.
     */
    public F_Result_D(F_Result_DBuilder build) {
        super(F_Result_DBuilder.access$000(build));
        // Must be assigned before initData and initView below, because initViewBody reads every
        // value through result.mBuilder and would fail on a null builder.
        mBuilder = build;
        initData();
        initView();
    }

    /**
     * Body of initData. It only delegates to F_Result_Base.initData through super$initData,
     * because a static method cannot call super directly.
     */
    static final void initDataBody(F_Result_D result, JoinPoint joinPoint) {
        result.super$initData();
    }

    /**
     * Places this instance and its JoinPoint in F_Result_D$InitDataClosure, so TraceAspect's
     * around advice surrounds the inherited data step.
     */
    @Override
    protected void initData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new F_Result_D$InitDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Body of initView. It lets the base build its views first, adds the carousel when URLs exist,
     * copies the title, subtitle and detail text, chooses the result icon and installs the back
     * handler, in that order.
     */
    static final void initViewBody(F_Result_D result, JoinPoint joinPoint) {
        // Runs before any inherited view is touched below, so everything F_Result_Base.initView
        // prepares is in place first.
        result.super$initView();


        // A null or empty URL list skips the whole carousel and leaves mBanner, mBannerView and
        // mIndicator null. For example, setPicUrls(null) builds a screen with no banner, and
        // updateIndicatorColor then does nothing.
        if (F_Result_DBuilder.access$100(result.mBuilder) != null && F_Result_DBuilder.access$100(result.mBuilder).size() > 0) {
            //轮播图
            result.mBannerView = result.mInflaterLayout.inflate(R.layout.result_banner, null);
            // Both views are looked up inside the freshly inflated banner layout, which was
            // inflated with a null parent and is not yet attached to mMainView.
            result.mBanner = result.mBannerView.findViewById(R.id.result_banner);
            result.mIndicator = result.mBannerView.findViewById(R.id.result_banner_indicator);

            // Converts 2 dp to pixels once and gives the same value to all four corners of the
            // banner.
            int round = DensityUtils2.dp2px(2.0F);
            result.mBanner.setRadius(round, round, round, round);
            //无图全部隐藏，1张隐藏指示器，多张显示指示器
            if (F_Result_DBuilder.access$100(result.mBuilder).isEmpty()) {
                result.mIndicator.setVisibility(View.GONE);
                result.mBanner.setVisibility(View.GONE);
                result.mBanner.setCanLoop(F_Result_DBuilder.access$200(result.mBuilder));
            } else if (F_Result_DBuilder.access$100(result.mBuilder).size() == 1) {
                result.mIndicator.setVisibility(View.GONE);
                result.mBanner.setVisibility(View.VISIBLE);
                // Every branch passes the same builder loop flag, which stays true unless
                // setcanLoop(false) was called.
                result.mBanner.setCanLoop(F_Result_DBuilder.access$200(result.mBuilder));
            } else {
                result.mIndicator.setVisibility(View.VISIBLE);
                result.mBanner.setVisibility(View.VISIBLE);
                result.mBanner.setCanLoop(F_Result_DBuilder.access$200(result.mBuilder));
            }
            // Gives the indicator the banner's ViewPager and then the URL count, for example 3 for
            // three URLs. The count is the list size, so duplicate URLs are each counted.
            result.mIndicator.setViewPager(result.mBanner.getViewPager());
            // The next statement installs the pages. A new F_Result_D$1 creates each holder, the
            // URL list is the data, and the builder's configurator and item listener are passed
            // through as set, either of which may be null.
            result.mIndicator.setRealCount(F_Result_DBuilder.access$100(result.mBuilder).size());
            //装入数据
            result.mBanner.setPages(new F_Result_D$1(result), F_Result_DBuilder.access$100(result.mBuilder),
                    F_Result_DBuilder.access$400(result.mBuilder))
            .setOnItemClickListener(F_Result_DBuilder.access$300(result.mBuilder));

            // The banner spans the parent's width and wraps its content height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float and the cast truncates, so a resolved value
            // of 52.5 becomes a 52 px top margin.
            layoutParams.topMargin = (int) result.mContext.get().getResources().getDimension(R.dimen.ui_20dp);
            // addView without an index appends, so the banner follows the children mMainView
            // already holds.
            result.mMainView.addView(result.mBannerView, layoutParams);
        }

        // TextUtils.isEmpty treats null and zero-length strings alike, so an unset title keeps
        // whatever text the base view already had; subtitle and detail follow the same rule.
        if (!TextUtils.isEmpty(F_Result_DBuilder.access$500(result.mBuilder))) {
            result.mTvTitle.setText(F_Result_DBuilder.access$500(result.mBuilder));
        }
        if (!TextUtils.isEmpty(F_Result_DBuilder.access$600(result.mBuilder))) {
            result.mTvSubTitle.setText(F_Result_DBuilder.access$600(result.mBuilder));
        }
        if (!TextUtils.isEmpty(F_Result_DBuilder.access$700(result.mBuilder))) {
            result.mTvDetail.setText(F_Result_DBuilder.access$700(result.mBuilder));
        }
        // Picks the icon from the builder's state, which is STATE_ERROR unless setResultState
        // changed it. A null state makes this switch throw NullPointerException, and a state with
        // no case here leaves the icon as the base set it.
        switch (F_Result_DBuilder.access$800(result.mBuilder)) {
            case STATE_SUCCESS:
                result.mIvResult.setImageResource(R.mipmap.ui_result_success);
                break;
            case STATE_ERROR:
                result.mIvResult.setImageResource(R.mipmap.ui_result_error);
                break;
            case STATE_FAIL:
                result.mIvResult.setImageResource(R.mipmap.ui_result_fail);
                break;
            case STATE_WAIT:
                result.mIvResult.setImageResource(R.mipmap.ui_result_wait);
                break;
        }


        // Attaches a new F_Result_D$2 on each initView run; it looks up the builder's back
        // listener only when clicked.
        result.mIvBack.setOnClickListener(new F_Result_D$2(result));


    }

    /**
     * Same wrapping as initData, but with F_Result_D$InitViewClosure, so the aspect surrounds the
     * whole view setup, including the base step.
     */
    @Override
    protected void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new F_Result_D$InitViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }


    /**
     * Returns the base root view, which contains the banner only if initViewBody added it.
     */
    @Override
    public View getView() {
        return mMainView;
    }


    /**
     * 更新指示器颜色，使用builder中设置的颜色，参数不参与设置
     */
    static final void updateIndicatorColorBody(F_Result_D result, int hignLightColor, int normalColor, JoinPoint joinPoint) {
        // mIndicator is assigned only when the URL list is non-empty, so without a carousel this
        // call does nothing. The colors are re-read from the builder on each call, so setting them
        // on the builder and then calling this applies them; both default to -1.
        if (result.mIndicator != null) {
            result.mIndicator.setNormalColor(F_Result_DBuilder.access$1100(result.mBuilder));
            result.mIndicator.setHighLightColor(F_Result_DBuilder.access$1200(result.mBuilder));
        }
    }

    /**
     * Boxes both ints twice: once as JoinPoint arguments, and once in the closure state, where
     * F_Result_D$UpdateIndicatorColorClosure expects them in slots 1 and 2 with the JoinPoint
     * last.
     */
    public void updateIndicatorColor(int hignLightColor, int normalColor) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(hignLightColor), Conversions.intObject(normalColor));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(hignLightColor), Conversions.intObject(normalColor), joinPoint};
            aspect.around(new F_Result_D$UpdateIndicatorColorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }


    /**
     * 创建builder
     */
    public static F_Result_DBuilder newBuilder(Context context) {
        // Static, so the JoinPoint has no this or target and the context is its only argument; the
        // value around returns is cast to F_Result_DBuilder.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (F_Result_DBuilder) aspect.around(new F_Result_D$NewBuilderClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Creates a builder that holds the context weakly; no F_Result_D exists until build is called.
     */
    static final F_Result_DBuilder newBuilderBody(Context context, JoinPoint joinPoint) {
        return new F_Result_DBuilder(context);
    }

    /**
     * Generic throw helper. At the call sites T is inferred as RuntimeException, so any Throwable,
     * including a checked one raised through the aspect, escapes without being declared or
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Mutable, fluent settings holder: each setter stores one value and returns this. build
     * creates the F_Result_D that reads these fields back through the static access methods. The
     * built screen keeps this same builder, so later setter calls still affect values read lazily,
     * such as the back listener and indicator colors.
     */
    public static class F_Result_DBuilder {
        /**
         * One descriptor for each builder method routed through TraceAspect: build and the twelve
         * access methods.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        static JoinPoint.StaticPart ajc$tjp_1 = null;
        static JoinPoint.StaticPart ajc$tjp_10 = null;
        private static JoinPoint.StaticPart ajc$tjp_11 = null;
        private static JoinPoint.StaticPart ajc$tjp_12 = null;
        private static JoinPoint.StaticPart ajc$tjp_2 = null;
        private static JoinPoint.StaticPart ajc$tjp_3 = null;
        private static JoinPoint.StaticPart ajc$tjp_4 = null;
        private static JoinPoint.StaticPart ajc$tjp_5 = null;
        private static JoinPoint.StaticPart ajc$tjp_6 = null;
        private static JoinPoint.StaticPart ajc$tjp_7 = null;
        private static JoinPoint.StaticPart ajc$tjp_8 = null;
        private static JoinPoint.StaticPart ajc$tjp_9 = null;

        /**
         * Defaults to STATE_ERROR, so a builder that never calls setResultState shows the error
         * icon.
         */
        private ResultState mResultState = ResultState.STATE_ERROR;
        /**
         * Held weakly, so the builder does not keep the context alive; once it is collected, get()
         * returns null and the back button's Activity fallback does nothing.
         */
        private WeakReference<Context> mContext;
        /**
         * Defaults to true; every banner branch in initViewBody passes it to setCanLoop.
         */
        private boolean mCanloop = true;

        /**
         * Both colors default to -1, and only updateIndicatorColorBody reads them; initViewBody
         * never applies them.
         */
        private int highlightIndicatorColor = -1;
        private int normalIndicatorColor = -1;

        /**
         * Null unless set; a null or zero-length value leaves the matching base text view
         * unchanged.
         */
        private String mTitle, mSubTitle, mDetail;
        /**
         * The list object given to setPicUrls; a null or empty list means no carousel is created.
         */
        private List<String> mUrls;
        private ZrConvenientBanner.Configurator mConfigurator;
        /**
         * May stay null; it is passed straight to the banner's setOnItemClickListener.
         */
        private OnItemClickListener mOnItemClickListener;
        /**
         * When non-null, it replaces the default back behaviour of finishing the Activity.
         */
        private OnBackClickListener mListener;
        /**
         * Holds the most recent instance created by build; each build call replaces it with a new
         * F_Result_D.
         */
        private F_Result_D mF_Result_D;

        static {
            ajc$preClinit();
        }

        /**
         * Same scheme as the outer class, but bound to F_Result_DBuilder; each descriptor names
         * one method and the type it returns.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("F_Result_D.java", F_Result_DBuilder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "build", "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "", "", "", "com.zaldevex.commonui.feedback.result.F_Result_D"), 258);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "",
                    "java.lang.ref.WeakReference"), 136);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1000",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "",
                    "com.zaldevex.commonui.callback.OnBackClickListener"), 136);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1100",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "", "int"), 136);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$1200",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "", "int"), 136);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$100",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "", "java.util.List"),
                    136);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$200",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "", "boolean"), 136);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$300",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "",
                    "com.zaldevex.commonui.feedback.convenientbanner.listener.OnItemClickListener"), 136);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$400",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "",
                    "com.zaldevex.commonui.feedback.convenientbanner.ZrConvenientBanner$Configurator"), 136);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$500",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "", "java.lang.String"),
                    136);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$600",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "", "java.lang.String"),
                    136);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$700",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "", "java.lang.String"),
                    136);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$800",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder",
                    "com.zaldevex.commonui.feedback.result.F_Result_D$F_Result_DBuilder", "x0", "",
                    "com.zaldevex.commonui.feedback.result.F_Result_Base$ResultState"), 136);
        }

        /**
         * Returns the WeakReference context, for the F_Result_D constructor and for the Activity
         * fallback in F_Result_D$2. Like every access method here, it builds a JoinPoint whose
         * only argument is the builder and passes a closure holding the builder and that JoinPoint
         * to TraceAspect.
         */
        static WeakReference access$000(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (WeakReference) aspect.around(new F_Result_D$F_Result_DBuilder$ContextClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Returns the reference itself, not the Context, so callers must call get() and cope with
         * a collected context.
         */
        static final WeakReference getContextBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mContext;
        }

        /**
         * URL list accessor, called several times in initViewBody; each call goes through the
         * aspect again instead of caching the list.
         */
        static List access$100(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (List) aspect.around(new F_Result_D$F_Result_DBuilder$UrlsClosure(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Back listener accessor, read at click time by F_Result_D$2, which calls it twice when a
         * listener is set.
         */
        static OnBackClickListener access$1000(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (OnBackClickListener) aspect.around(new F_Result_D$F_Result_DBuilder$ListenerClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final OnBackClickListener getListenerBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mListener;
        }

        /**
         * Returns the List that was given to setPicUrls, or null.
         */
        static final List getUrlsBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mUrls;
        }

        /**
         * Normal indicator color; Conversions.intValue unboxes the Integer that NormalColorClosure
         * passes back through around.
         */
        static int access$1100(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return Conversions.intValue(aspect.around(new F_Result_D$F_Result_DBuilder$NormalColorClosure(args)
                        .linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final int getNormalColorBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.normalIndicatorColor;
        }

        /**
         * Highlight indicator color, paired with access$1100 in updateIndicatorColorBody.
         */
        static int access$1200(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return Conversions.intValue(aspect.around(new F_Result_D$F_Result_DBuilder$HighlightColorClosure(args)
                        .linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final int getHighlightColorBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.highlightIndicatorColor;
        }

        /**
         * Loop flag; the closure boxes the boolean with Conversions.booleanObject, and this method
         * unboxes it with Conversions.booleanValue.
         */
        static boolean access$200(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return Conversions.booleanValue(aspect.around(new F_Result_D$F_Result_DBuilder$CanLoopClosure(args)
                        .linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final boolean isCanLoopBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mCanloop;
        }

        /**
         * Item click listener, possibly null, handed to the banner after setPages.
         */
        static OnItemClickListener access$300(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (OnItemClickListener) aspect.around(new F_Result_D$F_Result_DBuilder$OnItemClickClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final OnItemClickListener getOnItemClickBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mOnItemClickListener;
        }

        /**
         * Banner configurator, possibly null, passed as the third argument of setPages.
         */
        static ZrConvenientBanner.Configurator access$400(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (ZrConvenientBanner.Configurator) aspect.around(new F_Result_D$F_Result_DBuilder$ConfiguratorClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final ZrConvenientBanner.Configurator getConfiguratorBody(F_Result_DBuilder builder,
                JoinPoint joinPoint) {
            return builder.mConfigurator;
        }

        /**
         * Title accessor; initViewBody calls it twice, once for the emptiness test and once for
         * setText, and each call passes through the aspect.
         */
        static String access$500(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (String) aspect.around(new F_Result_D$F_Result_DBuilder$TitleClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final String getTitleBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mTitle;
        }

        /**
         * Subtitle accessor, read twice by initViewBody like the title.
         */
        static String access$600(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (String) aspect.around(new F_Result_D$F_Result_DBuilder$SubTitleClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final String getSubTitleBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mSubTitle;
        }

        /**
         * Detail accessor, read twice by initViewBody; setContent writes the field it returns.
         */
        static String access$700(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (String) aspect.around(new F_Result_D$F_Result_DBuilder$DetailClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final String getDetailBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mDetail;
        }

        /**
         * Result state accessor; a null state returned here reaches the switch in initViewBody.
         */
        static ResultState access$800(F_Result_DBuilder builder) {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, null, null, builder);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {builder, joinPoint};
                return (ResultState) aspect.around(new F_Result_D$F_Result_DBuilder$ResultStateClosure(args)
                        .linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final ResultState getResultStateBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            return builder.mResultState;
        }


        /**
         * Only the context is required; every other field keeps its default until a setter runs.
         */
        public F_Result_DBuilder(Context context) {
            mContext = new WeakReference<>(context);
        }

        /**
         * 设置标题
         */
        public F_Result_DBuilder setTitle(String title) {
            // Setters may be called in any order and more than once; each overwrites its field, so
            // the last value wins.
            mTitle = title;
            return this;
        }

        public F_Result_DBuilder setSubTitle(String subTitle) {
            mSubTitle = subTitle;
            return this;
        }


        /**
         * 设置详情
         */
        public F_Result_DBuilder setContent(String content) {
            this.mDetail = content;
            return this;
        }

        /**
         * 设置结果状态，--->默认为错误型
         */
        public F_Result_DBuilder setResultState(ResultState resultState) {
            this.mResultState = resultState;
            return this;
        }

        /**
         * 设置是否轮播
         */
        public F_Result_DBuilder setcanLoop(boolean canloop) {
            // The value is applied through setCanLoop whenever the banner is set up.
            this.mCanloop = canloop;
            return this;
        }

        /**
         * 设置图片集合
         */
        public F_Result_DBuilder setPicUrls(List<String> urls) {
            // An empty list has the same effect as null; the caller's list is kept, so later
            // changes to it before build are seen.
            this.mUrls = urls;
            return this;
        }

        /**
         * 指示器高亮颜色
         */
        public F_Result_DBuilder setHighlightIndicatorColor(int color) {
            // Takes effect only when updateIndicatorColor is called after build.
            this.highlightIndicatorColor = color;
            return this;
        }

        /**
         * 指示器普通颜色
         */
        public F_Result_DBuilder setNormalIndicatorColor(int color) {
            this.normalIndicatorColor = color;
            return this;
        }

        /**
         * 轮播的item点击事件
         */
        public F_Result_DBuilder setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
            return this;
        }

        /**
         * 轮播配置器
         */
        public F_Result_DBuilder setConfigurator(ZrConvenientBanner.Configurator mConfigurator) {
            this.mConfigurator = mConfigurator;
            return this;
        }

        /**
         * 返回的监听器
         */
        public F_Result_DBuilder setClickListener(OnBackClickListener mListener) {
            this.mListener = mListener;
            return this;
        }

        /**
         * Creates a new F_Result_D, whose constructor already runs initData and initView, then
         * stores it in mF_Result_D and returns it. Calling build twice creates two screens that
         * share this builder.
         */
        static final F_Result_D buildBody(F_Result_DBuilder builder, JoinPoint joinPoint) {
            builder.mF_Result_D = new F_Result_D(builder);
            return builder.mF_Result_D;
        }

        /**
         * 生成对象
         */
        public F_Result_D build() {
            // Wrapped like the other methods, with BuildClosure; the value around returns is cast
            // to F_Result_D.
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = {this, joinPoint};
                return (F_Result_D) aspect.around(new F_Result_D$F_Result_DBuilder$BuildClosure(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Lets the static initDataBody reach F_Result_Base.initData, because super calls are only
     * allowed from instance code of this class.
     */
    private void super$initData() {
        super.initData();
    }

    /**
     * Lets the static initViewBody reach F_Result_Base.initView, for the same reason.
     */
    private void super$initView() {
        super.initView();
    }

}
