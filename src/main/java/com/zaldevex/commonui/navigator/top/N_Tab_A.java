/*
 * Shows a top tab bar of four fixed slots inflated from n_tab_a, each a RelativeLayout holding a
 * ZRTextView label and an indicator View. The constructors run initView, which fills three
 * parallel slot lists. setData stores the TopChoiceBean list and calls updateChoice, which styles
 * each slot and hides the unused ones. A slot click is mapped to its index, reported to the
 * listener and then redrawn through updateChoice. Each traced method hands TraceAspect a closure
 * that calls its static Impl counterpart.
 */
package com.zaldevex.commonui.navigator.top;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.navigator.grid.OnItemClickListener;
import com.zaldevex.commonui.widget.ZRTextView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class N_Tab_A extends LinearLayout implements View.OnClickListener {
    /**
     * Join-point descriptions built once by the static initializer and reused by every traced
     * call.
     */
    private static JoinPoint.StaticPart setDataStaticPart = null;
    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart updateChoiceStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private Context mContext;
    /**
     * layoutinflater
     */
    private LayoutInflater mInflate;
    /**
     * 主View
     */
    private View mMainView;
    /**
     * 选择项一
     */
    private RelativeLayout mRlChoiceOne;
    private RelativeLayout mRlChoiceTwo;
    private RelativeLayout mRlChoiceThree;
    private RelativeLayout mRlChoiceFour;
    private ZRTextView mTvChoiceOne;
    private ZRTextView mTvChoiceTwo;
    private ZRTextView mTvChoiceThree;
    private ZRTextView mTvChoiceFour;

    private View mIvChoiceOne;
    private View mIvChoiceTwo;
    private View mIvChoiceThree;
    private View mIvChoiceFour;
    /**
     * Parallel lists in slot order: index i in all three names the same slot, so a data position
     * or an indexOf result works in each.
     */
    private List<RelativeLayout> mChoiceViews;
    private List<ZRTextView> mChoiceTxtViews;
    private List<View> mChoiceIvViews;
    /**
     * Null until setData runs; updateChoice does nothing while it is null or empty.
     */
    private List<TopChoiceBean> mChoiceData;
    private LinearLayout mLlChoiceView;

    /**
     * 选中监听
     */
    private OnItemClickListener mOnItemSelectedListener;

    static {
        initStaticParts();
    }

    /**
     * 构建切面使用的连接点描述
     */
    private static void initStaticParts() {
        // Parameter types and names are colon-separated in the same order, e.g. java.util.List:int
        // with datas:selectedIndex, and must match the described method.
        Factory factory = new Factory("N_Tab_A.java", N_Tab_A.class);
        setDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.top.N_Tab_A", "java.util.List:int",
                "datas:selectedIndex", "", "void"), 73);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initView", "com.zaldevex.commonui.navigator.top.N_Tab_A", "", "", "", "void"), 81);
        updateChoiceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateChoice", "com.zaldevex.commonui.navigator.top.N_Tab_A", "int", "index", "",
                "void"), 129);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldevex.commonui.navigator.top.N_Tab_A", "android.view.View", "v",
                "", "void"), 0);
    }

    public N_Tab_A(Context context) {
        super(context);
        // mContext is set before initView because initViewImpl builds its LayoutInflater from it.
        mContext = context;
        initView();
    }

    public N_Tab_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public N_Tab_A(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void setData(List<TopChoiceBean> datas) {
        setData(datas, 0);
    }

    /**
     * 设置数据
     *
     * @param datas         数据
     * @param selectedIndex 默认选中下标
     *                      <p>
     *                      并默认选择第几个
     */
    public void setData(List<TopChoiceBean> datas, int selectedIndex) {
        // 经切面环绕执行
        try {
            JoinPoint joinPoint = Factory.makeJP(setDataStaticPart, this, this, datas, Conversions.intObject(selectedIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            // State order is instance, arguments, join point; the matching closure reads these
            // positions, so both must change together.
            Object[] args = {this, datas, Conversions.intObject(selectedIndex), joinPoint};
            // The Impl body runs only when the aspect's around advice proceeds into the closure.
            aspect.around(new N_Tab_A_SetDataClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, passes out unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Keeps the caller's list reference and reaches updateChoice through its traced entry point.
     */
    static final void setDataImpl(N_Tab_A tab, List<TopChoiceBean> datas, int selectedIndex, JoinPoint joinPoint) {
        tab.mChoiceData = datas;
        tab.updateChoice(selectedIndex);
    }

    /**
     * Called once by each constructor; a second call would inflate the layout again into this
     * view.
     */
    void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new N_Tab_A_InitViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewImpl(N_Tab_A tab, JoinPoint joinPoint) {
        tab.mChoiceViews = new ArrayList<>();
        tab.mChoiceTxtViews = new ArrayList<>();
        tab.mChoiceIvViews = new ArrayList<>();
        tab.mInflate = LayoutInflater.from(tab.mContext);
        // With tab as root, the children attach to this LinearLayout and the call returns tab
        // itself, so mMainView is this view.
        tab.mMainView = tab.mInflate.inflate(R.layout.n_tab_a, tab);
        tab.mIvChoiceOne = tab.mMainView.findViewById(R.id.iv_choice_one);
        tab.mIvChoiceTwo = tab.mMainView.findViewById(R.id.iv_choice_two);
        tab.mIvChoiceThree = tab.mMainView.findViewById(R.id.iv_choice_three);
        tab.mIvChoiceFour = tab.mMainView.findViewById(R.id.iv_choice_four);
        tab.mTvChoiceOne = tab.mMainView.findViewById(R.id.tv_choice_one);
        tab.mLlChoiceView = tab.mMainView.findViewById(R.id.ll_choice_view);
        tab.mTvChoiceTwo = tab.mMainView.findViewById(R.id.tv_choice_two);
        tab.mTvChoiceThree = tab.mMainView.findViewById(R.id.tv_choice_three);
        tab.mTvChoiceFour = tab.mMainView.findViewById(R.id.tv_choice_four);


        tab.mRlChoiceOne = tab.mMainView.findViewById(R.id.rl_choice_one);
        tab.mRlChoiceTwo = tab.mMainView.findViewById(R.id.rl_choice_two);
        tab.mRlChoiceThree = tab.mMainView.findViewById(R.id.rl_choice_three);
        tab.mRlChoiceFour = tab.mMainView.findViewById(R.id.rl_choice_four);

        // Add order fixes slot indices 0 to 3, matching positions in mChoiceData.
        tab.mChoiceViews.add(tab.mRlChoiceOne);
        tab.mChoiceViews.add(tab.mRlChoiceTwo);
        tab.mChoiceViews.add(tab.mRlChoiceThree);
        tab.mChoiceViews.add(tab.mRlChoiceFour);

        tab.mChoiceTxtViews.add(tab.mTvChoiceOne);
        tab.mChoiceTxtViews.add(tab.mTvChoiceTwo);
        tab.mChoiceTxtViews.add(tab.mTvChoiceThree);
        tab.mChoiceTxtViews.add(tab.mTvChoiceFour);

        tab.mChoiceIvViews.add(tab.mIvChoiceOne);
        tab.mChoiceIvViews.add(tab.mIvChoiceTwo);
        tab.mChoiceIvViews.add(tab.mIvChoiceThree);
        tab.mChoiceIvViews.add(tab.mIvChoiceFour);
        // Only the slot containers get this listener, so clicks on them reach onClick.
        for (RelativeLayout r : tab.mChoiceViews
                ) {
            r.setOnClickListener(tab);
        }
    }

    public void updateChoice(int choicePostion) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateChoiceStaticPart, this, this, Conversions.intObject(choicePostion));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(choicePostion), joinPoint};
            aspect.around(new N_Tab_A_UpdateChoiceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Example: three beans and choicePostion 1 give slot 1 bold text in txtSelectColor with the
     * n_icon_tab_triangle_red indicator, and slots 0 and 2 normal text in txtnormalColor with a
     * transparent indicator. Slot 3 becomes GONE. A position outside 0 to size minus 1, such as
     * -1, leaves all shown slots unselected.
     */
    static final void updateChoiceImpl(N_Tab_A tab, int choicePostion, JoinPoint joinPoint) {
        // Before setData, or for an empty list, no slot changes, not even its visibility.
        if (tab.mChoiceData != null && tab.mChoiceData.size() > 0) {
            for (int i = 0, size = tab.mChoiceData.size(); i < size; i++) {
                if (i == choicePostion) {
                    SpannableString msp = new SpannableString(tab.mChoiceData.get(i).txtName);
                    msp.setSpan(new StyleSpan(Typeface.BOLD), 0, tab.mChoiceData.get(i).txtName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Reset to VISIBLE on each pass, so a slot hidden for a shorter earlier list
                    // returns.
                    tab.mChoiceViews.get(i).setVisibility(View.VISIBLE);
                    tab.mChoiceTxtViews.get(i).setTextColor(tab.mChoiceData.get(i).txtSelectColor);
                    tab.mChoiceTxtViews.get(i).setText(msp);
                    tab.mChoiceIvViews.get(i).setBackgroundResource(R.drawable.n_icon_tab_triangle_red);
                } else {
                    SpannableString msp = new SpannableString(tab.mChoiceData.get(i).txtName);
                    msp.setSpan(new StyleSpan(Typeface.NORMAL), 0, tab.mChoiceData.get(i).txtName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tab.mChoiceViews.get(i).setVisibility(View.VISIBLE);
                    tab.mChoiceTxtViews.get(i).setTextColor(tab.mChoiceData.get(i).txtnormalColor);
                    tab.mChoiceTxtViews.get(i).setText(msp);
                    // A transparent colour hides the triangle of the selected slot.
                    tab.mChoiceIvViews.get(i).setBackgroundColor(Color.TRANSPARENT);
                }
            }
            // GONE slots take no space in the layout.
            if (tab.mChoiceData.size() < 4) {
                for (int j = tab.mChoiceData.size(); j < 4; j++) {
                    tab.mChoiceViews.get(j).setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 设置选中监听
     *
     * @param onItemSelectedListener 回调
     */

    public void setOnItemSelectedListener(OnItemClickListener onItemSelectedListener) {
        // Without a listener, clicks are tracked but leave the selection unchanged.
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 设置整体View背景色
     */

    public void setBackgroudColor(int color) {
        if (mLlChoiceView != null) {
            mLlChoiceView.setBackgroundColor(color);
        }
    }

    /**
     * 设置分割线的显示
     */
    public void setLineVisible(int visible) {
        if (mMainView != null) {
            // visible takes View.VISIBLE, INVISIBLE or GONE.
            View view = mMainView.findViewById(R.id.v_choice_line);
            view.setVisibility(visible);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.around(new N_Tab_A_OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * indexOf maps a slot container to 0 to 3 and any other view to -1. The listener hears of the
     * click before the redraw, so the redraw uses whatever mChoiceData holds after the listener
     * returns.
     */
    static final void onClickImpl(N_Tab_A tab, View v, JoinPoint joinPoint) {
        if (tab.mOnItemSelectedListener == null) {
            // Tracking still happens, but the early return skips the redraw.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        tab.mOnItemSelectedListener.onItemSelected(v, tab.mChoiceViews.indexOf(v));
        tab.updateChoice(tab.mChoiceViews.indexOf(v));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 不经声明地重新抛出异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is, without a throws
        // clause. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
