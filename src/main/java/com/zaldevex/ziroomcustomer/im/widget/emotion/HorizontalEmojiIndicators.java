package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.bean.GroupPageInfo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Page dots under the emoticon panel's pager: one dot per page, the current page's dot dark. A tap
 * on a dot turns to its page; the strip scrolls with the pager when there are more dots than
 * room. Every method body runs through TraceAspect's around advice, in the closures of this
 * package.
 */
public class HorizontalEmojiIndicators extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int COLOR_NORMAL = Color.parseColor("#DDDDDD");
    private static final int COLOR_SELECTED = Color.parseColor("#999999");

    private static JoinPoint.StaticPart part0 = null;
    private static JoinPoint.StaticPart part1 = null;
    private static JoinPoint.StaticPart part2 = null;
    private static JoinPoint.StaticPart part3 = null;
    private static JoinPoint.StaticPart part4 = null;
    private static JoinPoint.StaticPart part5 = null;
    private static JoinPoint.StaticPart part6 = null;
    private static JoinPoint.StaticPart part7 = null;
    private static JoinPoint.StaticPart part8 = null;
    private static JoinPoint.StaticPart part9 = null;
    private static JoinPoint.StaticPart part10 = null;
    private static JoinPoint.StaticPart part11 = null;
    private static JoinPoint.StaticPart part12 = null;
    private static JoinPoint.StaticPart part13 = null;
    private static JoinPoint.StaticPart part14 = null;
    private static JoinPoint.StaticPart part15 = null;

    private LinearLayout tabsContainer;
    private ViewPager pager;
    private EmoticonPanelView panelView;
    private List<GroupPageInfo> emojiPanelBeans;
    private int tabCount;
    private int currentPosition;
    private boolean smoothScroll = true;
    private int dotSize;
    private int dotSpace;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HorizontalEmojiIndicators.java", HorizontalEmojiIndicators.class);
        part0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSmoothScroll", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "boolean", "smoothScroll", "", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators"), 0);
        part1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 0);
        part2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addTab", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int:int:android.view.View", "position:index:tab", "", "void"), 0);
        part3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onMeasure", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 0);
        part4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "scrollToChild", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int:int:int", "position:offset:tabWidth", "", "void"), 0);
        part5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addTab", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int:android.view.View", "position:tab", "", "void"), 0);
        part6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentTab", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "", "", "", "android.view.View"), 0);
        part7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "", "", "", "void"), 0);
        part8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTabAt", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int", "position", "", "android.view.View"), 0);
        part9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notifyDataSetChanged", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "", "", "", "void"), 0);
        part10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createTab", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int", "position", "", "android.view.View"), 0);
        part11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "scrollToCurrent", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "", "", "", "void"), 0);
        part12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int", "position", "", "void"), 0);
        part13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int", "state", "", "void"), 0);
        part14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTabWidth", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int", "position", "", "int"), 0);
        part15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrentItem", "com.zaldevex.ziroomcustomer.im.widget.emotion.HorizontalEmojiIndicators", "int", "position", "", "void"), 0);
    }

    public HorizontalEmojiIndicators(Context context) {
        this(context, null);
    }

    public HorizontalEmojiIndicators(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalEmojiIndicators(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Set up as a chain: setViewPager(pager).setEmojiPanelView(panel).setEmojiPanelBeans(pages)
     * .build(). The dots then follow the pager's page changes.
     */
    public HorizontalEmojiIndicators setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(this);
        }
        this.pager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
        }
        return this;
    }

    public HorizontalEmojiIndicators setEmojiPanelView(EmoticonPanelView panelView) {
        this.panelView = panelView;
        return this;
    }

    /** The panel's pages; one dot is shown per page. */
    public HorizontalEmojiIndicators setEmojiPanelBeans(List<GroupPageInfo> emojiPanelBeans) {
        this.emojiPanelBeans = emojiPanelBeans;
        return this;
    }

    public void build() {
        notifyDataSetChanged();
    }

    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static final HorizontalEmojiIndicators setSmoothScrollBody(HorizontalEmojiIndicators indicators, boolean smoothScroll, JoinPoint joinPoint) {
        indicators.smoothScroll = smoothScroll;
        return indicators;
    }

    public HorizontalEmojiIndicators setSmoothScroll(boolean smoothScroll) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part0, this, this, Conversions.booleanObject(smoothScroll));
            return (HorizontalEmojiIndicators) TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsABooleanClosure(new Object[]{this, Conversions.booleanObject(smoothScroll), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPageScrolledBody(HorizontalEmojiIndicators indicators, int position, float positionOffset, int positionOffsetPixels, JoinPoint joinPoint) {
        if (position < indicators.tabCount) {
            int width = indicators.getTabWidth(position);
            indicators.scrollToChild(position, (int) (positionOffset * width), width);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part1, this, this, new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsAFloatClosure(new Object[]{this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addTabAtBody(HorizontalEmojiIndicators indicators, final int position, int index, View tab, JoinPoint joinPoint) {
        tab.setOnClickListener(v -> {
            if (indicators.pager != null) {
                indicators.pager.setCurrentItem(position, indicators.smoothScroll);
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicators.dotSize, indicators.dotSize);
        params.leftMargin = indicators.dotSpace;
        params.rightMargin = indicators.dotSpace;
        indicators.tabsContainer.addView(tab, index, params);
    }

    private void addTab(int position, int index, View tab) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part2, this, this, new Object[]{Conversions.intObject(position), Conversions.intObject(index), tab});
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsAIndexViewClosure(new Object[]{this, Conversions.intObject(position), Conversions.intObject(index), tab, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onMeasureBody(HorizontalEmojiIndicators indicators, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        indicators.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fewer dots than the width: they sit centred in the strip.
        indicators.tabsContainer.setMinimumWidth(indicators.getMeasuredWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part3, this, this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsAIntPairClosure(new Object[]{this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void scrollToChildBody(HorizontalEmojiIndicators indicators, int position, int offset, int tabWidth, JoinPoint joinPoint) {
        View tab = indicators.getTabAt(position);
        if (tab == null) {
            return;
        }
        int target = tab.getLeft() + offset - (indicators.getWidth() - tabWidth) / 2;
        if (indicators.smoothScroll) {
            indicators.smoothScrollTo(target, 0);
        } else {
            indicators.scrollTo(target, 0);
        }
    }

    private void scrollToChild(int position, int offset, int tabWidth) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part4, this, this, new Object[]{Conversions.intObject(position), Conversions.intObject(offset), Conversions.intObject(tabWidth)});
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsAIntsClosure(new Object[]{this, Conversions.intObject(position), Conversions.intObject(offset), Conversions.intObject(tabWidth), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void addTabBody(HorizontalEmojiIndicators indicators, int position, View tab, JoinPoint joinPoint) {
        indicators.addTab(position, -1, tab);
    }

    private void addTab(int position, View tab) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part5, this, this, Conversions.intObject(position), tab);
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsAViewClosure(new Object[]{this, Conversions.intObject(position), tab, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View getCurrentTabBody(HorizontalEmojiIndicators indicators, JoinPoint joinPoint) {
        return indicators.getTabAt(indicators.currentPosition);
    }

    public View getCurrentTab() {
        try {
            JoinPoint joinPoint = Factory.makeJP(part6, this, this);
            return (View) TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsBClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initViewsBody(HorizontalEmojiIndicators indicators, JoinPoint joinPoint) {
        indicators.setFillViewport(true);
        indicators.setHorizontalScrollBarEnabled(false);
        float density = indicators.getResources().getDisplayMetrics().density;
        indicators.dotSize = (int) (6 * density + 0.5f);
        indicators.dotSpace = (int) (3 * density + 0.5f);
        indicators.tabsContainer = new LinearLayout(indicators.getContext());
        indicators.tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicators.tabsContainer.setGravity(Gravity.CENTER);
        int padding = (int) (8 * density + 0.5f);
        indicators.tabsContainer.setPadding(0, padding, 0, padding);
        indicators.addView(indicators.tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(part7, this, this);
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsCClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View getTabAtBody(HorizontalEmojiIndicators indicators, int position, JoinPoint joinPoint) {
        return indicators.tabsContainer.getChildAt(position);
    }

    public View getTabAt(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part8, this, this, Conversions.intObject(position));
            return (View) TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsCIndexClosure(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void notifyDataSetChangedBody(HorizontalEmojiIndicators indicators, JoinPoint joinPoint) {
        indicators.tabsContainer.removeAllViews();
        if (indicators.emojiPanelBeans != null) {
            indicators.tabCount = indicators.emojiPanelBeans.size();
        } else {
            PagerAdapter adapter = indicators.pager != null ? indicators.pager.getAdapter() : null;
            indicators.tabCount = adapter != null ? adapter.getCount() : 0;
        }
        for (int i = 0; i < indicators.tabCount; i++) {
            indicators.addTab(i, indicators.createTab(i));
        }
        // A single page needs no indicator.
        indicators.setVisibility(indicators.tabCount > 1 ? VISIBLE : GONE);
        if (indicators.tabCount > 0 && indicators.pager != null) {
            indicators.setCurrentItem(indicators.pager.getCurrentItem());
        }
    }

    public void notifyDataSetChanged() {
        try {
            JoinPoint joinPoint = Factory.makeJP(part9, this, this);
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsDClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View createTabBody(HorizontalEmojiIndicators indicators, int position, JoinPoint joinPoint) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(COLOR_NORMAL);
        View tab = new View(indicators.getContext());
        tab.setBackground(dot);
        return tab;
    }

    private View createTab(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part10, this, this, Conversions.intObject(position));
            return (View) TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsDIndexClosure(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void scrollToCurrentBody(HorizontalEmojiIndicators indicators, JoinPoint joinPoint) {
        if (indicators.currentPosition < indicators.tabCount) {
            indicators.scrollToChild(indicators.currentPosition, 0, indicators.getTabWidth(indicators.currentPosition));
        }
    }

    private void scrollToCurrent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(part11, this, this);
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsEClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPageSelectedBody(HorizontalEmojiIndicators indicators, int position, JoinPoint joinPoint) {
        indicators.setCurrentItem(position);
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part12, this, this, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsEIndexClosure(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onPageScrollStateChangedBody(HorizontalEmojiIndicators indicators, int state, JoinPoint joinPoint) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            indicators.scrollToCurrent();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part13, this, this, Conversions.intObject(state));
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsFIndexClosure(new Object[]{this, Conversions.intObject(state), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getTabWidthBody(HorizontalEmojiIndicators indicators, int position, JoinPoint joinPoint) {
        View tab = indicators.getTabAt(position);
        return tab != null ? tab.getWidth() : 0;
    }

    private int getTabWidth(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part14, this, this, Conversions.intObject(position));
            return Conversions.intValue(TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsGIndexClosure(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setCurrentItemBody(HorizontalEmojiIndicators indicators, int position, JoinPoint joinPoint) {
        indicators.currentPosition = position;
        for (int i = 0; i < indicators.tabsContainer.getChildCount(); i++) {
            View tab = indicators.tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            if (tab.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) tab.getBackground()).setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
        indicators.scrollToCurrent();
    }

    public void setCurrentItem(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part15, this, this, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new HorizontalEmojiIndicatorsHIndexClosure(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
