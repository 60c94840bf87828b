/*
 * Calls the listener's static page-scrolled body with the captured arguments, unboxing two ints
 * and a float first.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the woven page-scrolled body of the page change listener.
 */
public class NewsActivity5IntFloatInvoker extends AroundClosure {

    /**
     * The array passed here is the state that run reads; the argument given to run itself is
     * ignored.
     */
    public NewsActivity5IntFloatInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NewsActivity.PageChangeListener.onPageScrolledNoOp(
                (NewsActivity.PageChangeListener) state[0],
                Conversions.intValue(state[1]),
                Conversions.floatValue(state[2]),
                Conversions.intValue(state[3]),
                (org.aspectj.lang.JoinPoint) state[4]);
        // The body is void, so null goes back as the result.
        return null;
    }
}
