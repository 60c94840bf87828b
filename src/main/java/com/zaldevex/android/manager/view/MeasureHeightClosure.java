package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls computeMeasuredHeight with the pager in slot 0, the boxed measureSpec in slot 1, the
 * measured child in slot 2 and the JoinPoint in slot 3; returns the height boxed.
 */
public class MeasureHeightClosure extends AroundClosure {
    public MeasureHeightClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(AutoHeightViewPager.computeMeasuredHeight((AutoHeightViewPager) state2[0], Conversions.intValue(state2[1]), (View) state2[2], (JoinPoint) state2[3]));
    }
}
