/*
 * A ViewPager whose height follows its tallest child instead of the height its parent offers.
 * onMeasure measures every child with unbounded height, keeps the largest result and passes it to
 * ViewPager as an exact height. Page-scroll callbacks are routed through TraceAspect's around
 * advice with a JoinPoint, and the static dispatchPageScrolled reaches ViewPager's own
 * onPageScrolled through the superOnPageScrolled bridge.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class     WrapContentHeightViewPager extends ViewPager {
    /**
     * Join-point descriptions built once by the static initializer.
     */
    private static JoinPoint.StaticPart onPageScrolledStaticPart;
    private static JoinPoint.StaticPart measureHeightStaticPart;

    private int height = 0;

    static {
        initStaticParts();
    }

    // 切面所需的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("WrapContentHeightViewPager.java",
                WrapContentHeightViewPager.class);
        onPageScrolledStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPageScrolled",
                "com.zaldevex.ziroomcustomer.im.widget.WrapContentHeightViewPager", "int:float:int",
                "position:offset:offsetPixels", "", "void"), 62);
        measureHeightStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "measureHeight", "com.zaldevex.ziroomcustomer.im.widget.WrapContentHeightViewPager",
                "int:android.view.View", "measureSpec:view", "", "int"), 74);
    }

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The offered height and mode are only logged; they do not affect the result.
        int orginHeight=MeasureSpec.getSize(heightMeasureSpec);
        int mode=MeasureSpec.getMode(heightMeasureSpec);
        LogUtil2.d("#orginHeight"+orginHeight);
        LogUtil2.d("#mode"+(mode==MeasureSpec.EXACTLY));
        // Running maximum over children; with no children the pager is 0 pixels tall. Example:
        // children measuring 120 and 200 pixels give 200.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with an UNSPECIFIED height spec, so it takes its natural
            // height whatever height the pager is offered.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h =child.getMeasuredHeight();
            if (h > height) height = h;
        }
        LogUtil2.d("#height"+height);
        // EXACTLY makes ViewPager take this height whatever the parent offered, while width keeps
        // the original spec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 切面回调的原始实现
    static final void dispatchPageScrolled(WrapContentHeightViewPager _this, int position, float offset, int offsetPixels,
                                              JoinPoint joinPoint) {
        // A static method cannot call super directly, so it goes through the instance bridge to
        // run ViewPager's scroll handling.
        _this.superOnPageScrolled(position,offset,offsetPixels);


    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPageScrolledStaticPart, this, this,
                    new Object[]{Conversions.intObject(position), Conversions.floatObject(offset),
                    Conversions.intObject(offsetPixels)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // args lists this, the three boxed values and the JoinPoint in the order of
            // dispatchPageScrolled's parameters.
            Object[] args = {this, Conversions.intObject(position), Conversions.floatObject(offset),
                    Conversions.intObject(offsetPixels), joinPoint};
            aspect.around(new WrapContentHeightViewPagerPageScrolledClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice leaves unchanged and undeclared through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass without a
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static dispatch reach the ViewPager implementation that the override hides.
     */
    private void superOnPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
    }

}
