/*
 * Abstract FrameLayout base for table widgets. It builds a vertical RecyclerView that fills the
 * width, inset on both sides by a dimension resource. initView and initData each create an AspectJ
 * join point and send the work through TraceAspect's around advice and a closure that calls the
 * matching static body method. The constructors only store the context, so a subclass must call
 * initView itself before mRecyclerVeiw exists for its adapter. initDataBody is empty, so initData
 * only triggers the advice.
 */
package com.zaldevex.commonui.contentshow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.list.OnItemClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 表格显示内容控件
 *
 */

public abstract class E_Table_Base extends FrameLayout {

    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart initDataStaticPart = null;

    /**
     * Null until initView has run; subclasses read it to attach their adapter.
     */
    protected RecyclerView mRecyclerVeiw;

    protected Context mContext;

    static {
        // The static parts are filled as the class loads, so they are ready before any instance
        // builds a join point from them.
        initStaticParts();
    }

    // 切面连接点的静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("E_Table_Base.java", E_Table_Base.class);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.contentshow.E_Table_Base", "", "", "", "void"),
                31);
        initDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initData", "com.zaldevex.commonui.contentshow.E_Table_Base", "", "", "", "void"),
                49);
    }

    public E_Table_Base(Context context) {
        super(context);
        mContext = context;
    }

    public E_Table_Base(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    static final void initViewBody(E_Table_Base base, JoinPoint point) {
        // Each run creates and adds a new RecyclerView, so running initView twice leaves two lists
        // in the layout.
        base.mRecyclerVeiw = new RecyclerView(base.mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base.mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        base.mRecyclerVeiw.setLayoutManager(linearLayoutManager);
        // Full width, with height wrapping the rows. The float pixel dimension is truncated for
        // both margins, e.g. 15.75 becomes 15.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) base.mContext.getResources().getDimension(R.dimen.intelligent_recommend_fragment_adapter_dimen);
        params.rightMargin = (int) base.mContext.getResources().getDimension(R.dimen.intelligent_recommend_fragment_adapter_dimen);
        base.mRecyclerVeiw.setHorizontalFadingEdgeEnabled(false);
        // Disables the over-scroll effect at either end of the list.
        base.mRecyclerVeiw.setOverScrollMode(OVER_SCROLL_NEVER);
        base.addView(base.mRecyclerVeiw, params);
    }

    // 经切面执行 initViewBody
    protected void initView() {
        try {
            JoinPoint point = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new E_Table_Base$InitViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 经切面执行 initDataBody
    protected void initData() {
        // Same pattern as initView: join point, then advice, then closure, then the body.
        try {
            JoinPoint point = Factory.makeJP(initDataStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new E_Table_Base$InitDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initDataBody(E_Table_Base base, JoinPoint point) {
    }


    /**
     * Each subclass decides where the listener goes; E_Table_A hands it to its adapter.
     */
    public abstract void setOnItemClickListener(OnItemClickListener onItemClickListener);

    // 不经检查地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
