/*
 * Shows a horizontally scrolling strip of GridBean entries in a RecyclerView backed by
 * GridAdapter. The two-argument setData, initView, updateGrid and updateGridData each wrap their
 * body in a join point and closure for TraceAspect's around advice, and the work is done in the
 * static Impl methods. The constructor builds the RecyclerView. The adapter is created by
 * whichever of setData or updateGridData runs first and is reused afterwards. Selection and
 * listener calls go to the adapter, so they only take effect once it exists.
 */
package com.zaldevex.commonui.navigator.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;

import java.util.List;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class N_Grid_C extends LinearLayout {
    /**
     * 切面织入点
     */
    private static JoinPoint.StaticPart setDataPart = null;
    private static JoinPoint.StaticPart initViewPart = null;
    private static JoinPoint.StaticPart updateGridPart = null;
    /**
     * Filled once by initStaticParts and shared by all instances; makeJP pairs them with each
     * call's target and arguments.
     */
    private static JoinPoint.StaticPart updateGridDataPart = null;
    /**
     * 相关数据
     */
    private List<GridBean>      mGridData;
    /**
     * 布局
     */
    private View       mMainView;
    /**
     * 布局管理
     */
    private LayoutInflater mInflate;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Null until the first setData or updateGridData; every method that uses it checks for null
     * first.
     */
    private GridAdapter mAdapter;

    static {
        // Fills the static parts before any constructor's initView wrapper reads initViewPart.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("N_Grid_C.java", N_Grid_C.class);
        setDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.grid.N_Grid_C", "java.util.List:int",
                "datas:selectedIndex", "", "void"), 58);
        initViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initView", "com.zaldevex.commonui.navigator.grid.N_Grid_C", "", "", "", "void"),
                72);
        updateGridPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGrid", "com.zaldevex.commonui.navigator.grid.N_Grid_C", "int", "index", "",
                "void"), 89);
        updateGridDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGridData", "com.zaldevex.commonui.navigator.grid.N_Grid_C", "java.util.List",
                "datas", "", "void"), 99);
    }

    public N_Grid_C(Context context) {
        super(context);
        this.mContext = context;
        // Only the RecyclerView is set up here; no adapter exists until data arrives.
        initView();
    }

    public N_Grid_C(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public N_Grid_C(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();

    }

    /**
     * 设置数据
     */
    public void setData(List<GridBean> data) {
        // Defaults the selection to index 0, which setDataImpl passes on to the adapter.
        setData(data, 0);
    }

    static final void setDataImpl(N_Grid_C grid, List datas, int selectedIndex, JoinPoint joinPoint) {
        grid.mGridData = datas;
        // The first call creates and attaches the adapter; later calls reuse it and hand it the
        // new list, so the RecyclerView keeps a single adapter.
        if(null == grid.mAdapter){
            grid.mAdapter = new GridAdapter(grid.mContext, datas);
            grid.mRecyclerView.setAdapter(grid.mAdapter);
        }else{
            grid.mAdapter.updateData(datas);
        }
        // The selection is applied after the adapter holds the new list, so index refers to
        // positions in datas.
        grid.updateGrid(selectedIndex);
    }

    // 方法体经 TraceAspect 的环绕通知执行
    public void setData(List<GridBean> datas, int selectedIndex) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDataPart, this, this, datas, Conversions.intObject(selectedIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in GridCSetDataClosure.run: grid, list, boxed index,
            // join point.
            Object[] state = {this, datas, Conversions.intObject(selectedIndex), joinPoint};
            aspect.around(new GridCSetDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewImpl(N_Grid_C grid, JoinPoint joinPoint) {
        grid.mInflate = LayoutInflater.from(grid.mContext);
        // inflate attaches the scroll layout to this view and returns it, so findViewById finds
        // grid_recycler_view among this grid's children.
        grid.mMainView = grid.mInflate.inflate(R.layout.v_grid_four_scroll_layout, grid);
        // A horizontal manager places the items side by side, and smooth scrollbar sizing is
        // turned off.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(grid.mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLayoutManager.setSmoothScrollbarEnabled(false);
        grid.mRecyclerView = (RecyclerView) grid.mMainView.findViewById(R.id.grid_recycler_view);
        grid.mRecyclerView.setLayoutManager(mLayoutManager);
        // Fading edges and overscroll effects are turned off for the strip.
        grid.mRecyclerView.setHorizontalFadingEdgeEnabled(false);
        grid.mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new GridCInitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateGridImpl(N_Grid_C grid, int index, JoinPoint joinPoint) {
        // Before the first data call there is no adapter, and the index is dropped rather than
        // stored for later.
        if(null != grid.mAdapter){
            grid.mAdapter.updateSelected(index);
        }
    }

    public void updateGrid(int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateGridPart, this, this, Conversions.intObject(index));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(index), joinPoint};
            aspect.around(new GridCUpdateGridClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateGridDataImpl(N_Grid_C grid, List datas, JoinPoint joinPoint) {
        // Same create-or-update logic as setDataImpl, but it leaves the selection and mGridData
        // alone, so mGridData keeps the list from the last setData.
        if(null != grid.mAdapter){
            grid.mAdapter.updateData(datas);
        }else{
            grid.mAdapter = new GridAdapter(grid.mContext, datas);
            grid.mRecyclerView.setAdapter(grid.mAdapter);
        }
    }

    public void updateGridData(List<GridBean> datas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateGridDataPart, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, datas, joinPoint};
            aspect.around(new GridCUpdateGridDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        // A listener set before the adapter exists is dropped because this grid keeps no copy, so
        // call this after setData or updateGridData.
        if(null != mAdapter){
            mAdapter.setOnItemSelectedListener(onItemSelectedListener);
        }
    }

    public void setBackgroudColor(int color){
        // The guard makes the call a no-op if the layout has no grid_recycler_view.
        if(null != mRecyclerView){
            mRecyclerView.setBackgroundColor(color);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
