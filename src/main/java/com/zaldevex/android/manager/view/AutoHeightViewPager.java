/*
 * A ViewPager whose measured height follows the child at the current item index rather than the
 * tallest page. Selecting a page requests layout, and onMeasure re-measures that child and derives
 * the height. Both the height calculation and the wrap-content reset pass through TraceAspect's
 * around advice: each public entry builds a JoinPoint from a static part and packs its state into
 * a closure, and the static bodies run the real logic.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * viewpager自适应高度
 */

public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requesting layout on selection makes onMeasure run again against the newly current
        // child.
        addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                requestLayout();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first so getMeasuredWidth below is valid; the child is then
        // re-measured with the same specs to get a fresh measured height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Width is kept from the parent measure; only the height is replaced. A null view yields a
        // height of 0 unless the spec is EXACTLY.
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    private static JoinPoint.StaticPart updateHeightPoint;

    public void updateHeight() {
        // Runs setWrapContentHeight through the aspect's around advice
        try {
            JoinPoint joinPoint = Factory.makeJP(updateHeightPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The advice receives the closure and is expected to proceed into
            // setWrapContentHeight.
            traceAspect.around(new AutoHeightViewPagerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static JoinPoint.StaticPart measureHeightPoint;

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @param view        The base view with already measured height
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec, View view) {
        // Runs computeMeasuredHeight through the aspect's around advice
        try {
            // The int spec is boxed for the JoinPoint; the closure state holds this, the boxed
            // spec, the view and the JoinPoint in that order.
            JoinPoint joinPoint = Factory.makeJP(measureHeightPoint, this, this, Conversions.intObject(measureSpec), view);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(measureSpec), view, joinPoint};
            // The advice's Object result is unboxed back to int as the measured height.
            return Conversions.intValue(traceAspect.around(new MeasureHeightClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    static {
        // Both static parts must exist before any method builds a JoinPoint from them, so they are
        // set when the class loads.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("AutoHeightViewPager.java", AutoHeightViewPager.class);
        measureHeightPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("2"
                , "measureHeight", "com.zaldevex.android.manager.view.AutoHeightViewPager", "int:android.view.View", "measureSpec:view", "", "int"), 55);
        updateHeightPoint = joinPointFactory.makeSJP("method-execution"
                , joinPointFactory.makeMethodSig("1", "updateHeight", "com.zaldevex.android.manager.view.AutoHeightViewPager", "", "", "", "void"), 78);
    }

    /**
     * Example: EXACTLY 500 gives 500; AT_MOST 400 with a child measuring 600 gives 400;
     * UNSPECIFIED with a child of 600 gives 600; UNSPECIFIED with a null view gives 0.
     */
    static final int computeMeasuredHeight(AutoHeightViewPager autoHeightViewPager, int measureSpec, View view, JoinPoint joinPoint) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);

        if (mode == View.MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // set the height from the base view if available
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (mode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * The cast requires the pager's layout params to be ConstraintLayout.LayoutParams, otherwise
     * ClassCastException; reassigning the params triggers a new layout pass with WRAP_CONTENT
     * height.
     */
    static final void setWrapContentHeight(AutoHeightViewPager autoHeightViewPager, JoinPoint joinPoint) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) autoHeightViewPager.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        autoHeightViewPager.setLayoutParams(lp);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
