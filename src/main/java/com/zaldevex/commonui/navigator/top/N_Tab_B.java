/*
 * Shows a horizontally scrolling tab bar: n_tab_b holds a RecyclerView whose ChoiceAdapter draws
 * the TopChoiceBean items, plus two edge mask views and a divider. The constructors run initView
 * to inflate and wire the list. setData or updateData creates the adapter on first use and updates
 * it afterwards, and updateState forwards the selected index to it. The listener and divider flag
 * live in the adapter, so they take effect only once it exists, though mNeedShowLine is also kept
 * here for a later adapter. Each traced method passes TraceAspect a closure that calls a static
 * Impl method.
 */
package com.zaldevex.commonui.navigator.top;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.navigator.grid.OnItemClickListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class N_Tab_B extends LinearLayout{

    /**
     * Join-point descriptions built once by the static initializer for the four traced methods.
     */
    private static JoinPoint.StaticPart setDataStaticPart = null;
    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart updateStateStaticPart = null;
    private static JoinPoint.StaticPart updateDataStaticPart = null;

    private Context mContext;
    /**
     * layoutinflater
     */
    private LayoutInflater mInflate;
    /**
     * 主View
     */
    private View mMainView;
    private RecyclerView mRecyclerView;
    /**
     * Null until setData or updateData first runs; several setters do nothing before then.
     */
    private ChoiceAdapter mAdapter;
    /**
     * 数据源
     */
    private List<TopChoiceBean> mChoiceData;

    /**
     * Divider flag kept here so setDataImpl can apply it to an adapter created after
     * setNeedShowLine; it defaults to true.
     */
    private boolean mNeedShowLine = true;
    /**
     * Edge overlays whose gradient backgrounds setMode swaps.
     */
    private View mMaskLeftView;
    private View mMaskRightView;
    private View mLine;

    static {
        initStaticParts();
    }

    /**
     * 构建切面使用的连接点描述
     */
    private static void initStaticParts() {
        Factory factory = new Factory("N_Tab_B.java", N_Tab_B.class);
        setDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.top.N_Tab_B", "java.util.List:int",
                "datas:selectedIndex", "", "void"), 64);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initView", "com.zaldevex.commonui.navigator.top.N_Tab_B", "", "", "", "void"), 79);
        updateStateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateState", "com.zaldevex.commonui.navigator.top.N_Tab_B", "int", "index", "",
                "void"), 98);
        updateDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateData", "com.zaldevex.commonui.navigator.top.N_Tab_B", "java.util.List",
                "datas", "", "void"), 108);
    }

    public N_Tab_B(Context context) {
        super(context);
        // mContext is needed by initViewImpl and by adapter creation, so it is set before
        // initView.
        mContext = context;
        initView();
    }

    public N_Tab_B(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public N_Tab_B(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void setData(List<TopChoiceBean> datas) {
        // Defaults the selection to index 0.
        setData(datas, 0);
    }

    /**
     * 设置数据
     *
     * @param datas         数据
     * @param selectedIndex 默认选中下标
     *                      <p>
     */
    public void setData(List<TopChoiceBean> datas, int selectedIndex) {
        // 经切面环绕执行
        try {
            JoinPoint joinPoint = Factory.makeJP(setDataStaticPart, this, this, datas, Conversions.intObject(selectedIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            // State order is instance, list, boxed index, join point, matching what
            // N_Tab_B_SetDataClosure reads back.
            Object[] args = {this, datas, Conversions.intObject(selectedIndex), joinPoint};
            aspect.around(new N_Tab_B_SetDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Creates the adapter on the first call and reuses it afterwards, then reapplies mNeedShowLine
     * and moves the selection through the traced updateState. Example: calling
     * setNeedShowLine(false) before any data leaves no adapter to tell, so needShowLine here is
     * what passes false to the new adapter.
     */
    static final void setDataImpl(N_Tab_B tab, List<TopChoiceBean> datas, int selectedIndex, JoinPoint joinPoint) {
        tab.mChoiceData = datas;
        if (tab.mAdapter == null) {
            tab.mAdapter = new ChoiceAdapter(tab.mContext, datas);
            tab.mRecyclerView.setAdapter(tab.mAdapter);
        } else {
            tab.mAdapter.updateData(datas);
        }
        tab.mAdapter.needShowLine(tab.mNeedShowLine);
        tab.updateState(selectedIndex);
    }

    void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new N_Tab_B_InitViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewImpl(N_Tab_B tab, JoinPoint joinPoint) {
        tab.mInflate = LayoutInflater.from(tab.mContext);
        // Inflating with tab as root attaches the layout to this view and returns tab.
        tab.mMainView = tab.mInflate.inflate(R.layout.n_tab_b, tab);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(tab.mContext);
        // Horizontal orientation makes the tabs scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tab.mRecyclerView = tab.mMainView.findViewById(R.id.choice_list);
        tab.mRecyclerView.setLayoutManager(linearLayoutManager);
        // Overscroll effects are turned off at the list edges.
        tab.mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        tab.mMaskLeftView = tab.mMainView.findViewById(R.id.mask_left_view);
        tab.mMaskRightView = tab.mMainView.findViewById(R.id.mask_right_view);
        tab.mLine = tab.mMainView.findViewById(R.id.v_choice_line);
    }

    public void updateState(int choicePostion) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateStateStaticPart, this, this, Conversions.intObject(choicePostion));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The position is boxed with Conversions.intObject for the join point and closure
            // state, and unboxed again in the closure.
            Object[] args = {this, Conversions.intObject(choicePostion), joinPoint};
            aspect.around(new N_Tab_B_UpdateStateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Before any adapter exists the index is dropped, so setData is what sets the first selection.
     */
    static final void updateStateImpl(N_Tab_B tab, int choicePostion, JoinPoint joinPoint) {
        if (null != tab.mAdapter) {
            tab.mAdapter.updateSelected(choicePostion);
        }
    }

    public void updateData(List<TopChoiceBean> datas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateDataStaticPart, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, datas, joinPoint};
            aspect.around(new N_Tab_B_UpdateDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike setDataImpl, this does not call needShowLine or updateState and does not store the
     * list in mChoiceData.
     */
    static final void updateDataImpl(N_Tab_B tab, List<TopChoiceBean> datas, JoinPoint joinPoint) {
        if (null != tab.mAdapter) {
            tab.mAdapter.updateData(datas);
        } else {
            tab.mAdapter = new ChoiceAdapter(tab.mContext, datas);
            tab.mRecyclerView.setAdapter(tab.mAdapter);
        }

    }

    /**
     * 设置选中监听
     *
     * @param onItemSelectedListener 回调
     */

    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        // A listener set before the adapter exists is not kept, so this must follow the first
        // setData or updateData.
        if (null != mAdapter) {
            mAdapter.setOnItemSelectedListener(onItemSelectedListener);
        }
    }

    /**
     * 设置是否显示分割线
     *
     * @param needShowLine 是否显示
     */
    public void setNeedShowLine(boolean needShowLine) {
        // The flag is stored even without an adapter, so setDataImpl applies it later.
        if (mAdapter != null) {
            mAdapter.needShowLine(needShowLine);
        }
        mNeedShowLine = needShowLine;
    }

    /**
     * 设置UI风格
     *
     */
    public void setMode(Mode mode) {
        // Any mode other than DARK_MODE, including null, takes the light branch: a white list
        // background and light gradient masks.
        if (mode == Mode.DARK_MODE) {
            if (mRecyclerView != null) {
                mRecyclerView.setBackgroundColor(Color.BLACK);
            }
            if (mMaskLeftView != null) {
                mMaskLeftView.setBackgroundResource(R.drawable.shape_gradient_mask_view_dark_bg_left);
                mMaskRightView.setBackgroundResource(R.drawable.shape_gradient_mask_view_dark_bg_right);
            }
        } else {
            if (mRecyclerView != null) {
                mRecyclerView.setBackgroundColor(Color.WHITE);
            }
            if (mMaskLeftView != null) {
                mMaskLeftView.setBackgroundResource(R.drawable.shape_gradient_mask_view_bg_left);
                mMaskRightView.setBackgroundResource(R.drawable.shape_gradient_mask_view_bg_right);
            }
        }
    }


    /**
     * 设置分割线的显示
     */
    public void setLineVisible(int visible) {
        // visible takes View.VISIBLE, INVISIBLE or GONE; mLine is the divider found in
        // initViewImpl.
        if (mLine != null) {
            mLine.setVisibility(visible);
        }
    }

    /**
     * 不经声明地重新抛出异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original Throwable, checked or not, without a throws
        // clause. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
