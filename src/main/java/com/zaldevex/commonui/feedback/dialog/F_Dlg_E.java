/*
 * Builds an inflated view that has a back button and an optional content view, configured through
 * a builder. F_Dlg_EBuilder.build constructs an F_Dlg_E, whose constructor runs initData and then
 * initView, and build returns only the root view. initData, initView, newBuilder and build each
 * wrap their work in a join point passed to TraceAspect's around advice. The matching closure
 * calls a static body method when the advice proceeds. Those bodies read the builder's context,
 * listener and content view directly.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.callback.OnBackClickListener;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 带返回按钮的内容视图，逻辑使用了 Builder mode
 */
public class F_Dlg_E {
    /**
     * Declared above the static block, so these null initializers run first and do not overwrite
     * what the block assigns.
     */
    private static JoinPoint.StaticPart initDataPart = null;
    private static JoinPoint.StaticPart initViewPart = null;
    private static JoinPoint.StaticPart newBuilderPart = null;

    //build
    private F_Dlg_EBuilder mBuilder;

    //最外层布局
    protected LinearLayout mMainView;

    //内容布局
    protected LinearLayout mContentView;

    //back点击
    protected ImageView mIvBack;

    //布局加载器
    protected LayoutInflater mInflaterLayout;

    static {
        initStaticParts();
    }

    //切面使用的静态连接点
    private static void initStaticParts() {
        Factory factory = new Factory("F_Dlg_E.java", F_Dlg_E.class);
        initDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initData", "com.zaldevex.commonui.feedback.dialog.F_Dlg_E", "", "", "", "void"),
                30);
        initViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.feedback.dialog.F_Dlg_E", "", "", "", "void"),
                35);
        newBuilderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "newBuilder", "com.zaldevex.commonui.feedback.dialog.F_Dlg_E",
                        "android.content.Context", "context", "", "com.zaldevex.commonui.feedback.dialog.F_Dlg_E$F_Dlg_EBuilder"),
                67);
    }


    /**
     * Order matters: initView inflates with mInflaterLayout, which only initData sets, so swapping
     * the calls fails with a null inflater.
     */
    public F_Dlg_E(F_Dlg_EBuilder builder) {
        mBuilder = builder;
        initData();
        initView();
    }

    /**
     * 初始化相关数据
     */
    protected void initData() {
        try {
            JoinPoint point = Factory.makeJP(initDataPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new F_Dlg_E$InitDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _initDataBody(F_Dlg_E target, JoinPoint point) {
        // Reads the builder's weakly held context. If that context has already been collected, get
        // yields null and the null is passed on.
        target.mInflaterLayout = LayoutInflater.from(target.mBuilder.mContext.get());

    }

    /**
     * 初始化相关View
     */
    protected void initView() {
        try {
            JoinPoint point = Factory.makeJP(initViewPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new F_Dlg_E$InitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _initViewBody(final F_Dlg_E target, JoinPoint point) {

        // Inflated without a parent, so no layout params are generated for the root. Whoever
        // attaches the returned view supplies them.
        target.mMainView = (LinearLayout) target.mInflaterLayout.inflate(R.layout.f_dialog_e_view, null);
        target.mContentView = target.mMainView.findViewById(R.id.f_dialog_content_fl);
        target.mIvBack = (ImageView) target.mMainView.findViewById(R.id.iv_back);
        target.mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both third-party hooks receive the click, one before the back handling and one
                // after it.
                VdsAgent.onClick(this, v);
                //自定义back事件
                if (null != target.mBuilder.mListener) {
                    target.mBuilder.mListener.onBackClick(v);
                } else {
                    //默认finish 上层Activity
                    if (target.mBuilder.mContext.get() instanceof Activity)
                        ((Activity) target.mBuilder.mContext.get()).finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Without a content view the container stays empty. Otherwise the view fills the container
        // in both directions. Building twice with the same view makes the second addView fail,
        // because the view already has a parent.
        if (target.mBuilder.mContentView != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            target.mContentView.addView(target.mBuilder.mContentView, params);
        }
    }


    /**
     * Package-private accessor used by build. After build, the F_Dlg_E object stays reachable only
     * through the back listener attached to this view.
     */
    View getView() {
        return mMainView;
    }


    public static F_Dlg_EBuilder newBuilder(Context context) {
        try {
            // newBuilder is static, so there is no executing object or target, and null fills
            // both.
            JoinPoint point = Factory.makeJP(newBuilderPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {context, point};
            return (F_Dlg_EBuilder) aspect.around(new F_Dlg_E$NewBuilderClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final F_Dlg_EBuilder newBuilderBody(Context context, JoinPoint point) {
        return new F_Dlg_EBuilder(context);
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * builder
     */
    public static class F_Dlg_EBuilder {
        /**
         * Follows the same ordering rule as the outer class: it is declared before the static
         * block that assigns it.
         */
        private static JoinPoint.StaticPart buildPart = null;


        //view点击事件接口
        private OnBackClickListener mListener;

        //上下文
        private WeakReference<Context> mContext;

        private View mContentView;

        static {
            initStaticParts();
        }

        //切面使用的静态连接点
        private static void initStaticParts() {
            Factory factory = new Factory("F_Dlg_E.java", F_Dlg_EBuilder.class);
            buildPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "build", "com.zaldevex.commonui.feedback.dialog.F_Dlg_E$F_Dlg_EBuilder", "", "",
                            "", "android.view.View"), 98);
        }

        public F_Dlg_EBuilder(Context context) {
            // Held weakly so the builder does not keep the context alive, which means later reads
            // can see null.
            mContext = new WeakReference<>(context);
        }

        /**
         * Optional. The view is added into the content container on each build.
         */
        public F_Dlg_EBuilder setContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        /**
         * 设置事件监听器 监听back事件
         */
        public F_Dlg_EBuilder setClickListener(OnBackClickListener listener) {
            mListener = listener;
            return this;
        }

        public View build() {
            try {
                JoinPoint point = Factory.makeJP(buildPart, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, point};
                return (View) aspect.around(new F_Dlg_E$F_Dlg_EBuilder$BuildClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final View _buildBody(F_Dlg_EBuilder builder, JoinPoint point) {
            // Every call inflates a fresh layout and returns only its root. Nothing is cached
            // between builds.
            return new F_Dlg_E(builder).getView();
        }
    }


}
