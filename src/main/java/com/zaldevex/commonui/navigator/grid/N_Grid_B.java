/*
 * Draws a row of at most four fixed cells, each a RelativeLayout holding a ZRTextView and an
 * ImageView, and fills them from a list of GridBean entries. The two-argument setData, initView,
 * updateGrid and onClick each only build a join point and a closure and hand them to TraceAspect's
 * around advice; the real work is in the matching static Impl method that the closure calls.
 * Construction inflates the layout and indexes the cells. setData stores the list and redraws, and
 * a click tells the listener which cell was tapped and then redraws.
 */
package com.zaldevex.commonui.navigator.grid;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class N_Grid_B extends LinearLayout implements View.OnClickListener {
    /**
     * 切面织入点
     */
    private static JoinPoint.StaticPart setDataPart = null;
    /**
     * Like setDataPart, these are filled once by initStaticParts and shared by all instances;
     * makeJP pairs them with each call's target and arguments.
     */
    private static JoinPoint.StaticPart initViewPart = null;
    private static JoinPoint.StaticPart updateGridPart = null;
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * 上下文
     */
    private Context    mContext;
    /**
     * 布局
     */
    private View       mMainView;
    /**
     * 布局
     */
    private LinearLayout mLlGridView;
    /**
     * 布局管理
     */
    private LayoutInflater mInflate;
    /**
     * The four cells, in order one to four; initViewImpl copies them into the index lists below,
     * so index 0 is mRlGridOne.
     */
    private RelativeLayout mRlGridOne, mRlGridTwo, mRlGridThree, mRlGridFour;
    private ZRTextView     mTvGridOne, mTvGridTwo, mTvGridThree, mTvGridFour;
    private ImageView      mIvGridOne, mIvGridTwo, mIvGridThree, mIvGridFour;
    /**
     * Receives the index of a tapped cell; while it is null, clicks are only tracked and the grid
     * is not redrawn.
     */
    private OnItemClickListener mOnItemSelectedListener;
    /**
     * 相关数据
     */
    private List<GridBean>      mGridData;
    /**
     * Parallel lists filled by initViewImpl: entry i of each holds cell i's container, text and
     * icon, and updateGridImpl indexes them with the same i it uses for mGridData.
     */
    private List<RelativeLayout>mGridViews;
    private List<ZRTextView>    mGridTxtViews;
    private List<ImageView>     mGridIvViews;

    static {
        // Runs before any constructor, so initView's wrapper never reads a null initViewPart.
        initStaticParts();
    }

    private static void initStaticParts() {
        // The factory turns the string-encoded modifiers, declaring type, parameter types and
        // parameter names into signatures for the four static parts.
        Factory factory = new Factory("N_Grid_B.java", N_Grid_B.class);
        setDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.grid.N_Grid_B", "java.util.List:int",
                "datas:selectedIndex", "", "void"), 68);
        initViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initView", "com.zaldevex.commonui.navigator.grid.N_Grid_B", "", "", "", "void"),
                76);
        updateGridPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGrid", "com.zaldevex.commonui.navigator.grid.N_Grid_B", "int", "index", "",
                "void"), 124);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldevex.commonui.navigator.grid.N_Grid_B", "android.view.View",
                "v", "", "void"), 0);
    }

    public N_Grid_B(Context context) {
        super(context);
        this.mContext = context;
        // The view tree is built during construction, so the view fields are set before any other
        // method can be called.
        initView();
    }

    public N_Grid_B(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public N_Grid_B(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();

    }

    /**
     * 设置数据
     */
    public void setData(List<GridBean> data) {
        // Delegates with selected index 0, so the call still goes through the traced two-argument
        // setData.
        setData(data, 0);
    }

    /**
     * Stores the caller's list reference and then redraws; a null or empty list leaves every cell
     * as it was.
     */
    static final void setDataImpl(N_Grid_B grid, List datas, int selectedIndex, JoinPoint joinPoint) {
        grid.mGridData = datas;
        grid.updateGrid(selectedIndex);
    }

    // 方法体经 TraceAspect 的环绕通知执行
    public void setData(List<GridBean> datas, int selectedIndex) {
        try {
            // The join point carries this as both this and target, plus the arguments, with the
            // int boxed because the factory takes Objects.
            JoinPoint joinPoint = Factory.makeJP(setDataPart, this, this, datas, Conversions.intObject(selectedIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the casts in GridBSetDataClosure.run: grid, list, boxed index,
            // join point.
            Object[] state = {this, datas, Conversions.intObject(selectedIndex), joinPoint};
            // The Impl body runs only when the advice invokes the closure; any Throwable from the
            // advice or the body reaches the catch below.
            aspect.around(new GridBSetDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewImpl(N_Grid_B grid, JoinPoint joinPoint) {
        grid.mGridViews = new ArrayList<>();
        grid.mGridTxtViews = new ArrayList<>();
        grid.mGridIvViews = new ArrayList<>();
        grid.mInflate = LayoutInflater.from(grid.mContext);
        // With a non-null root, inflate attaches the layout to this grid and returns the grid
        // itself, so the findViewById calls search the newly added children.
        grid.mMainView = grid.mInflate.inflate(R.layout.v_grid_four_simple_layout, grid);
        // The casts assume the layout defines these ids with these view types; a missing id yields
        // null here and a NullPointerException when that cell is later used.
        grid.mIvGridOne = (ImageView) grid.mMainView.findViewById(R.id.iv_grid_one);
        grid.mIvGridTwo = (ImageView) grid.mMainView.findViewById(R.id.iv_grid_two);
        grid.mIvGridThree = (ImageView) grid.mMainView.findViewById(R.id.iv_grid_three);
        grid.mIvGridFour = (ImageView) grid.mMainView.findViewById(R.id.iv_grid_four);
        grid.mTvGridOne = (ZRTextView) grid.mMainView.findViewById(R.id.tv_grid_one);
        grid.mLlGridView = (LinearLayout) grid.mMainView.findViewById(R.id.ll_grid_view);
        grid.mTvGridTwo = (ZRTextView) grid.mMainView.findViewById(R.id.tv_grid_two);
        grid.mTvGridThree = (ZRTextView) grid.mMainView.findViewById(R.id.tv_grid_three);
        grid.mTvGridFour = (ZRTextView) grid.mMainView.findViewById(R.id.tv_grid_four);
        grid.mRlGridOne = (RelativeLayout) grid.mMainView.findViewById(R.id.rl_grid_one);
        grid.mRlGridTwo = (RelativeLayout) grid.mMainView.findViewById(R.id.rl_grid_two);
        grid.mRlGridThree = (RelativeLayout) grid.mMainView.findViewById(R.id.rl_grid_three);
        grid.mRlGridFour = (RelativeLayout) grid.mMainView.findViewById(R.id.rl_grid_four);
        // Insertion order fixes the index mapping: cell one is index 0 and cell four is index 3,
        // matching both the data list positions and the index reported to the listener.
        grid.mGridViews.add(grid.mRlGridOne);
        grid.mGridViews.add(grid.mRlGridTwo);
        grid.mGridViews.add(grid.mRlGridThree);
        grid.mGridViews.add(grid.mRlGridFour);
        grid.mGridTxtViews.add(grid.mTvGridOne);
        grid.mGridTxtViews.add(grid.mTvGridTwo);
        grid.mGridTxtViews.add(grid.mTvGridThree);
        grid.mGridTxtViews.add(grid.mTvGridFour);
        grid.mGridIvViews.add(grid.mIvGridOne);
        grid.mGridIvViews.add(grid.mIvGridTwo);
        grid.mGridIvViews.add(grid.mIvGridThree);
        grid.mGridIvViews.add(grid.mIvGridFour);

        for (RelativeLayout item :
                grid.mGridViews) {
            // Each cell reports taps to this grid's onClick, which maps the tapped cell back to
            // its index.
            item.setOnClickListener(grid);
        }
    }

    void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new GridBInitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateGridImpl(N_Grid_B grid, int index, JoinPoint joinPoint) {
        // Null or empty data returns without touching any cell, so the previous text, icons and
        // visibility stay.
        if (grid.mGridData != null && grid.mGridData.size() > 0) {
            int length = grid.mGridData.size();
            int indexDefault = 0;
            // The loop reads the view lists at i, so the data must hold at most four entries; a
            // fifth entry makes get(4) throw IndexOutOfBoundsException.
            for(int i = 0; i < length;i++) {
                grid.mGridViews.get(i).setVisibility(VISIBLE);
                // An empty name, a textColor of -1 or an iconResId of -1 each leave that part of
                // the cell unchanged, so an entry can update only some of its fields.
                if(!TextUtils.isEmpty(grid.mGridData.get(i).tabName)){
                    grid.mGridTxtViews.get(i).setText(grid.mGridData.get(i).tabName);
                }
                if(-1 != grid.mGridData.get(i).textColor){
                    grid.mGridTxtViews.get(i).setTextColor(grid.mGridData.get(i).textColor);
                }
                if(-1 != grid.mGridData.get(i).iconResId){
                    grid.mGridIvViews.get(i).setImageResource(grid.mGridData.get(i).iconResId);
                }
                // After the loop, indexDefault is size minus one, which is the last filled cell.
                indexDefault = i;
            }
            // Hides the cells past the data: with two entries, indexDefault is 1, so j runs over 2
            // and 3 and cells three and four become GONE; with four entries nothing is hidden.
            for (int j = indexDefault + 1;j < 4;j++){
                grid.mGridViews.get(j).setVisibility(GONE);
            }
        }
    }

    public void updateGrid(int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateGridPart, this, this, Conversions.intObject(index));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(index), joinPoint};
            aspect.around(new GridBUpdateGridClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        // Stored directly; setting null makes later clicks skip both the callback and the redraw.
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setBackgroudColor(int color){
        // The guard makes the call a no-op if the layout has no ll_grid_view.
        if(null != mLlGridView){
            mLlGridView.setBackgroundColor(color);
        }
    }

    static final void onClickImpl(N_Grid_B grid, View v, JoinPoint joinPoint) {
        // One tracking call runs on entry and the other on both exit paths, so every click is
        // reported whether or not a listener is set.
        VdsAgent.onClick(grid, v);
        if (null == grid.mOnItemSelectedListener) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // indexOf compares the tapped view against the four cells and gives 0 to 3; the listener
        // is told before the redraw.
        grid.mOnItemSelectedListener.onItemSelected(v, grid.mGridViews.indexOf(v));
        // Redraws from mGridData after the callback, so data the listener replaced through setData
        // is drawn again here.
        grid.updateGrid(grid.mGridViews.indexOf(v));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClick(View v) {
        try {
            // The click join point carries the tapped view as its single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.around(new GridBOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
