/*
 * Vertical table widget that feeds a list of TableBean rows into a TableListAdapter placed on the
 * RecyclerView that E_Table_Base builds. Both constructors call initView, which goes through
 * TraceAspect's around advice before initViewBody calls back up to E_Table_Base.initView, so the
 * advice wraps both levels. The adapter is created by the first setDatas or updateDatas call and
 * reused by every later one. setOnItemClickListener only reaches an adapter that already exists,
 * so data must be set before the listener.
 */
package com.zaldevex.commonui.contentshow;

import android.content.Context;
import android.util.AttributeSet;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.list.OnItemClickListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类表显示内容控件
 *
 */
public class E_Table_A extends E_Table_Base {

    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart updateDatasStaticPart = null;

    /**
     * Null until the first data call; every later call only swaps the list inside this same
     * adapter.
     */
    private TableListAdapter mAdapter;

    /**
     * Shadows the base class field of the same name; both constructors store the same context in
     * both fields.
     */
    private Context mContext;

    static {
        // Runs when the class loads, so the static parts exist before any constructor reaches
        // initView.
        initStaticParts();
    }

    // 切面连接点的静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("E_Table_A.java", E_Table_A.class);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.contentshow.E_Table_A", "", "", "", "void"), 29);
        updateDatasStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDatas", "com.zaldevex.commonui.contentshow.E_Table_A", "java.util.List",
                "datas", "", "void"), 50);
    }

    public E_Table_A(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public E_Table_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Runs inside the advice and goes through callSuperInitView, because a static method cannot
     * call super.initView directly.
     */
    static final void initViewBody(E_Table_A table, JoinPoint point) {
        table.callSuperInitView();
    }

    // 经切面执行 initViewBody
    @Override
    protected void initView() {
        try {
            // The join point uses this as both caller and target; the args array must stay in the
            // order the closure reads it: table first, join point second.
            JoinPoint point = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new E_Table_A$InitViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Uses the same branch as updateDatasBody, but it is called directly and never passes through
     * the advice.
     */
    public void setDatas(List<TableBean> datas){
        if (mAdapter == null) {
            mAdapter = new TableListAdapter(mContext, datas);
            mRecyclerVeiw.setAdapter(mAdapter);
        }else {
            mAdapter.updateDatas(datas);
        }
    }

    static final void updateDatasBody(E_Table_A table, List<TableBean> datas, JoinPoint point) {
        if (table.mAdapter == null) {
            table.mAdapter = new TableListAdapter(table.mContext, datas);
            table.mRecyclerVeiw.setAdapter(table.mAdapter);
        } else {
            table.mAdapter.updateDatas(datas);
        }
    }

    // 经切面执行 updateDatasBody
    public void updateDatas(List<TableBean> datas) {
        try {
            JoinPoint point = Factory.makeJP(updateDatasStaticPart, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, datas, point};
            aspect.around(new E_Table_A$UpdateDatasClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing while mAdapter is still null, so a listener set before setDatas or updateDatas
     * is lost.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (mAdapter != null) {
            mAdapter.setOnItemSelectedListener(onItemClickListener);
        }
    }

    // 不经检查地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void callSuperInitView() {
        super.initView();
    }
}
