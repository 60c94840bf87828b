/*
 * A bottom navigation bar of up to five tabs, each a container with an icon and a label, inflated
 * from a fixed layout when the bar is built and filled from a TabBean list. setData stores the
 * list and calls updateTab, which draws the chosen tab selected, the others normal, and hides
 * unused slots. A tab click reports its index to the listener, then redraws with that tab
 * selected. setData with an index, initView, updateTab and onClick each build a join point and
 * pass a closure to TraceAspect's around advice; the work sits in the static aroundBody methods
 * the closures call.
 */
package com.zaldevex.commonui.navigator.bottom;

import android.content.Context;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class N_BBar_A extends LinearLayout implements View.OnClickListener {

    /**
     * Join point descriptors for setData, initView, updateTab and onClick in that order, set once
     * by ajc$preClinit from the static block; each wrapper passes its own one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    private LayoutInflater mInflate;
    /**
     * The caller's TabBean list, held by reference after setData; null until then, and updateTab
     * changes nothing while it is null or empty.
     */
    private List<TabBean> mTabData;
    /**
     * Tab containers, labels and icons are kept in tab order one to five, so index i in each of
     * the three lists is the same tab; updateTab and onClick rely on this.
     */
    private List<RelativeLayout> mTabViews;
    private List<ZRTextView> mTabTxtViews;
    private List<ImageView> mTabIvViews;
    /**
     * Receives tab clicks; while it is null, a click neither calls back nor moves the highlight.
     */
    private OnItemSelectListener mOnItemSelectedListener;
    private View mMainView;
    private RelativeLayout mRlTabOne;
    private RelativeLayout mRlTabTwo;
    private RelativeLayout mRlTabThree;
    private RelativeLayout mRlTabFour;
    private RelativeLayout mRlTabFive;
    private ZRTextView mTvTabOne;
    private ZRTextView mTvTabTwo;
    private ZRTextView mTvTabThree;
    private ZRTextView mTvTabFour;
    private ZRTextView mTvTabFive;
    private ImageView mIvTabOne;
    private ImageView mIvTabTwo;
    private ImageView mIvTabThree;
    private ImageView mIvTabFour;
    private ImageView mIvTabFive;
    private Context mContext;
    /**
     * Container painted by setBackgroudColor; stays null if the inflated layout has no view with
     * that id.
     */
    private LinearLayout mLlTabView;

    static {
        // Runs at class load, so the descriptors exist before any constructor reaches initView.
        ajc$preClinit();
    }

    // Static join point descriptors for the methods woven with TraceAspect's around advice
    private static void ajc$preClinit() {
        // Each descriptor names a traced method with its declaring type, parameter types and
        // names, and void return type.
        Factory factory = new Factory("N_BBar_A.java", N_BBar_A.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setData", "com.zaldevex.commonui.navigator.bottom.N_BBar_A", "java.util.List:int",
                "datas:selectedIndex", "", "void"), 68);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initView", "com.zaldevex.commonui.navigator.bottom.N_BBar_A", "", "", "", "void"),
                76);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateTab", "com.zaldevex.commonui.navigator.bottom.N_BBar_A", "int", "index", "",
                "void"), 130);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldevex.commonui.navigator.bottom.N_BBar_A", "android.view.View",
                "v", "", "void"), 0);
    }

    public N_BBar_A(Context context) {
        super(context);
        // Must come before initView, whose body builds the LayoutInflater from mContext; each
        // constructor keeps this order.
        mContext = context;
        initView();
    }

    public N_BBar_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public N_BBar_A(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void setData(List<TabBean> datas) {
        // Selects the first tab by default.
        setData(datas, 0);
    }

    /**
     * Body of setData(List, int), reached through N_BBar_A$AjcClosure1: keeps the list object
     * itself, so later changes by the caller show on the next updateTab, then redraws with the
     * given index selected.
     */
    static final void setData_aroundBody0(N_BBar_A bar, List datas, int selectedIndex, JoinPoint joinPoint) {
        bar.mTabData = datas;
        bar.updateTab(selectedIndex);
    }

    /**
     * 传入数据，更改默认选择的tab
     */
    public void setData(List<TabBean> datas, int selectedIndex) {
        try {
            // The join point records the list and the boxed index; the args array must keep the
            // order bar, list, index, join point, since AjcClosure1 unpacks it by position.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, datas, Conversions.intObject(selectedIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, datas, Conversions.intObject(selectedIndex), joinPoint};
            aspect.around(new N_BBar_A$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any throwable from the advice or the body leaves unchanged, checked ones included,
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of initView, run through AjcClosure3; the three lists are created before they are
     * filled below.
     */
    static final void initView_aroundBody2(N_BBar_A bar, JoinPoint joinPoint) {
        bar.mTabViews = new ArrayList<>();
        bar.mTabTxtViews = new ArrayList<>();
        bar.mTabIvViews = new ArrayList<>();
        bar.mInflate = LayoutInflater.from(bar.mContext);
        // With a non-null root the layout is attached to the bar and the bar itself is returned,
        // so the lookups below search the bar's own children.
        bar.mMainView = bar.mInflate.inflate(R.layout.layout_bottom_navigator_a, bar);
        bar.mIvTabOne = (ImageView) bar.mMainView.findViewById(R.id.iv_bottom_tab_one);
        bar.mIvTabTwo = (ImageView) bar.mMainView.findViewById(R.id.iv_bottom_tab_two);
        bar.mIvTabThree = (ImageView) bar.mMainView.findViewById(R.id.iv_bottom_tab_three);
        bar.mIvTabFour = (ImageView) bar.mMainView.findViewById(R.id.iv_bottom_tab_four);
        bar.mIvTabFive = (ImageView) bar.mMainView.findViewById(R.id.iv_bottom_tab_five);
        bar.mTvTabOne = (ZRTextView) bar.mMainView.findViewById(R.id.tv_bottom_tab_one);
        bar.mLlTabView = (LinearLayout) bar.mMainView.findViewById(R.id.ll_bottom_tab_views);
        bar.mTvTabTwo = (ZRTextView) bar.mMainView.findViewById(R.id.tv_bottom_tab_two);
        bar.mTvTabThree = (ZRTextView) bar.mMainView.findViewById(R.id.tv_bottom_tab_three);
        bar.mTvTabFour = (ZRTextView) bar.mMainView.findViewById(R.id.tv_bottom_tab_four);
        bar.mTvTabFive = (ZRTextView) bar.mMainView.findViewById(R.id.tv_bottom_tab_five);
        bar.mRlTabOne = (RelativeLayout) bar.mMainView.findViewById(R.id.rl_bottom_tab_one);
        bar.mRlTabTwo = (RelativeLayout) bar.mMainView.findViewById(R.id.rl_bottom_tab_two);
        bar.mRlTabThree = (RelativeLayout) bar.mMainView.findViewById(R.id.rl_bottom_tab_three);
        bar.mRlTabFour = (RelativeLayout) bar.mMainView.findViewById(R.id.rl_bottom_tab_four);
        bar.mRlTabFive = (RelativeLayout) bar.mMainView.findViewById(R.id.rl_bottom_tab_five);
        // Adding one to five in order makes list index equal tab position; the label and icon
        // lists follow the same order.
        bar.mTabViews.add(bar.mRlTabOne);
        bar.mTabViews.add(bar.mRlTabTwo);
        bar.mTabViews.add(bar.mRlTabThree);
        bar.mTabViews.add(bar.mRlTabFour);
        bar.mTabViews.add(bar.mRlTabFive);
        bar.mTabTxtViews.add(bar.mTvTabOne);
        bar.mTabTxtViews.add(bar.mTvTabTwo);
        bar.mTabTxtViews.add(bar.mTvTabThree);
        bar.mTabTxtViews.add(bar.mTvTabFour);
        bar.mTabTxtViews.add(bar.mTvTabFive);
        bar.mTabIvViews.add(bar.mIvTabOne);
        bar.mTabIvViews.add(bar.mIvTabTwo);
        bar.mTabIvViews.add(bar.mIvTabThree);
        bar.mTabIvViews.add(bar.mIvTabFour);
        bar.mTabIvViews.add(bar.mIvTabFive);

        // Every tab container sends clicks to this bar's onClick.
        for (RelativeLayout tab : bar.mTabViews) {
            tab.setOnClickListener(bar);
        }
    }

    /**
     * Package-private and called by each constructor; the join point carries no arguments, so the
     * closure state holds only the bar and the join point.
     */
    void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new N_BBar_A$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of updateTab, run through AjcClosure5. Example: three entries and selectedIndex 1 give
     * tab 1 selectColor and selectedresId, tabs 0 and 2 normalColor and defaultresId, and set
     * slots 3 and 4 to GONE.
     */
    static final void updateTab_aroundBody4(N_BBar_A bar, int selectedIndex, JoinPoint joinPoint) {
        if (null != bar.mTabData && bar.mTabData.size() > 0) {
            int len = bar.mTabData.size();
            // Entry i maps to the views at index i, so the list must hold at most five entries; an
            // index outside 0 to len-1 leaves every shown tab in its normal look.
            for (int i = 0; i < len; i++) {
                if (i == selectedIndex) {
                    bar.mTabViews.get(i).setVisibility(VISIBLE);
                    bar.mTabTxtViews.get(i).setTextColor(bar.mTabData.get(i).selectColor);
                    bar.mTabTxtViews.get(i).setText(bar.mTabData.get(i).tabName);
                    bar.mTabIvViews.get(i).setImageResource(bar.mTabData.get(i).selectedresId);
                } else {
                    // Visibility is set in both branches, so a slot hidden by a shorter earlier
                    // list shows again.
                    bar.mTabViews.get(i).setVisibility(VISIBLE);
                    bar.mTabTxtViews.get(i).setTextColor(bar.mTabData.get(i).normalColor);
                    bar.mTabTxtViews.get(i).setText(bar.mTabData.get(i).tabName);
                    bar.mTabIvViews.get(i).setImageResource(bar.mTabData.get(i).defaultresId);
                }
            }
            // Hides slots past the data; 5 is the number of tab views gathered in initView.
            for (int j = len; j < 5; j++) {
                bar.mTabViews.get(j).setVisibility(GONE);
            }
        }
    }

    /**
     * 选择不同的tab
     */
    public void updateTab(int selectedIndex) {
        try {
            // The index is boxed for the join point and closure state; AjcClosure5 unboxes it with
            // Conversions.intValue.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(selectedIndex));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(selectedIndex), joinPoint};
            aspect.around(new N_BBar_A$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void setOnItemSelectedListener(OnItemSelectListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 对外设置背景颜色
     */
    public void setBackgroudColor(int color) {
        // Does nothing when the container was not found at inflation.
        if (null != mLlTabView) {
            mLlTabView.setBackgroundColor(color);
        }
    }

    /**
     * Body of onClick, run through AjcClosure7. VdsAgent and SensorsDataAutoTrackHelper record the
     * click on both paths; without a listener it returns before updateTab, so the highlight stays
     * put.
     */
    static final void onClick_aroundBody6(N_BBar_A bar, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(bar, view);
        if (null == bar.mOnItemSelectedListener) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // indexOf gives the clicked container's position, 0 to 4 for a tab, or -1 for any other
        // view; the listener hears first, then the bar redraws with that tab selected.
        bar.mOnItemSelectedListener.onItemSelected(view, bar.mTabViews.indexOf(view));
        bar.updateTab(bar.mTabViews.indexOf(view));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClick(View view) {
        try {
            // The clicked view goes into both the join point and the closure state, in the order
            // AjcClosure7 reads it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.around(new N_BBar_A$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the type parameter lets a checked throwable pass undeclared; the
        // RuntimeException return type lets callers write throw rethrow$(...), yet the method
        // never returns.
        throw (T) thrown;
    }

    public interface OnItemSelectListener {
        /**
         * position is the tab's index in the tab list, the same index updateTab takes.
         */
        void onItemSelected(View v, int position);
    }
}
