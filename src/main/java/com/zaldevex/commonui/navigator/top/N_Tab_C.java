/*
 * A horizontal tab strip inflates a layout that holds a RecyclerView and a divider view, then
 * fills it from a TwoTitleBean list through a TwoTitleChoiceAdapter that is created on the first
 * data. Four methods (initView, two-argument setData, updateState and updateData) are each split
 * in two parts. The public entry builds an AspectJ JoinPoint and passes a closure to
 * TraceAspect.around. A static aroundBody method holds the real work and runs only when that
 * closure runs. setOnItemSelectedListener does nothing before setData or updateData has made an
 * adapter, while setNeedShowLine also stores its flag for setData to apply later.
 */
package com.zaldevex.commonui.navigator.top;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.navigator.grid.OnItemClickListener;

import java.util.List;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class N_Tab_C extends LinearLayout{

    /**
     * These are static descriptors for setData, initView, updateState and updateData, filled by
     * ajc$preClinit, and each call builds its JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    private TwoTitleChoiceAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<TwoTitleBean> mChoiceData;
    private LayoutInflater mInflate;
    private View mMainView;
    private Context mContext;
    private View mLine;
    /**
     * It defaults to true and is pushed into the adapter on each setData call.
     */
    private boolean mNeedShowLine = true;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the methods routed through TraceAspect
    private static void ajc$preClinit() {
        // The signature strings describe each method's name, parameter types and names, and void
        // return.
        Factory factory = new Factory("N_Tab_C.java", N_Tab_C.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.top.N_Tab_C", "java.util.List:int",
                "datas:selectedIndex", "", "void"), 61);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initView", "com.zaldevex.commonui.navigator.top.N_Tab_C", "", "", "", "void"), 76);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateState", "com.zaldevex.commonui.navigator.top.N_Tab_C", "int", "index", "",
                "void"), 93);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateData", "com.zaldevex.commonui.navigator.top.N_Tab_C", "java.util.List",
                "datas", "", "void"), 103);
    }

    public N_Tab_C(Context context) {
        super(context);
        mContext = context;
        // Every constructor calls initView, so the view setup runs before any data or setter call.
        initView();
    }

    public N_Tab_C(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public N_Tab_C(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * The one-argument form selects index 0.
     */
    public void setData(List<TwoTitleBean> datas) {
        setData(datas, 0);
    }

    /**
     * Replaces the list, either by creating and attaching the adapter on the first call or by
     * pushing the list into the existing one. It then reapplies mNeedShowLine and selects
     * selectedIndex through the traced updateState. For example, setData(list) ends in
     * updateState(0).
     */
    static final void setData_aroundBody0(N_Tab_C tab, List datas, int selectedIndex, JoinPoint joinPoint) {
        tab.mChoiceData = datas;
        if (tab.mAdapter == null) {
            tab.mAdapter = new TwoTitleChoiceAdapter(tab.mContext, datas);
            tab.mRecyclerView.setAdapter(tab.mAdapter);
        } else {
            tab.mAdapter.updateData(datas);
        }

        tab.mAdapter.needShowLine(tab.mNeedShowLine);
        tab.updateState(selectedIndex);
    }

    public void setData(List<TwoTitleBean> datas, int selectedIndex) {
        try {
            // The arguments are boxed into the join point and again into the closure state array,
            // and AjcClosure1 relies on that slot order.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, datas, Conversions.intObject(selectedIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, datas, Conversions.intObject(selectedIndex), joinPoint};
            // The body runs only if the aspect proceeds into the closure.
            aspect.around(new N_Tab_C$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the aspect is rethrown unchanged and unchecked.
            throw rethrow$(undeclared$);
        }
    }

    static final void initView_aroundBody2(N_Tab_C tab, JoinPoint joinPoint) {
        tab.mInflate = LayoutInflater.from(tab.mContext);

        // With this view as the root, the layout is attached here and inflate returns that root,
        // so the lookups below search this view's children.
        tab.mMainView = tab.mInflate.inflate(R.layout.item_top_two_layout, tab);
        LinearLayoutManager layoutManager = new LinearLayoutManager(tab.mContext);
        // The orientation is horizontal, so the tabs sit side by side and scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        tab.mRecyclerView = tab.mMainView.findViewById(R.id.rl_item_choice);
        tab.mRecyclerView.setLayoutManager(layoutManager);
        // Turns off the overscroll effect at the list ends.
        tab.mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tab.mLine = tab.mMainView.findViewById(R.id.view_line);
    }

    void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new N_Tab_C$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void updateState_aroundBody4(N_Tab_C tab, int selectIndex, JoinPoint joinPoint) {
        // Before any data there is no adapter, and the selection is dropped, not stored.
        if (tab.mAdapter!=null) {
            tab.mAdapter.updateSelected(selectIndex);
        }
    }

    public void updateState(int selectIndex) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(selectIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(selectIndex), joinPoint};
            aspect.around(new N_Tab_C$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unlike setData, it keeps the current selection and does not apply mNeedShowLine to an
     * adapter it creates.
     */
    static final void updateData_aroundBody6(N_Tab_C tab, List datas, JoinPoint joinPoint) {
        if (tab.mAdapter!=null) {
            tab.mAdapter.updateData(datas);
        } else {
            tab.mAdapter = new TwoTitleChoiceAdapter(tab.mContext,datas);
            tab.mRecyclerView.setAdapter(tab.mAdapter);
        }
    }

    public void updateData(List<TwoTitleBean> datas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, datas);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, datas, joinPoint};
            aspect.around(new N_Tab_C$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * The listener is ignored when no adapter exists yet, so call this after setData or
     * updateData.
     */
    public void setOnItemSelectedListener(OnItemClickListener listener){
        if (mAdapter!=null) {
            mAdapter.setOnItemSelectedListener(listener);
        }
    }

    /**
     * The flag is stored even without an adapter, so that setData applies it later.
     */
    public void setNeedShowLine(boolean show) {
        if (mAdapter != null) {
            mAdapter.needShowLine(show);
        }

        mNeedShowLine = show;

    }

    /**
     * Only the list area is colored, not this layout.
     */
    public void setBackgroudColor(int color) {
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(color);
        }
    }

    /**
     * It takes a View visibility constant such as View.GONE.
     */
    public void setLineVisible(int visible){
        if(mLine != null){
            mLine.setVisibility(visible);
        }
    }

    // Rethrows any Throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erases the checked type so callers need no throws clause, and the declared return type
        // only lets call sites write throw.
        throw (T) thrown;
    }
}
