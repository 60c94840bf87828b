/*
 * Passes the stored listener, an unboxed int and the join point to the static no-op page-selected
 * body, and yields null because that body returns nothing.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the woven onPageSelectedNoOp body of the page change listener.
 */
public class NewsActivity5PageSelectedNoOpInvoker extends AroundClosure {

    /**
     * The slot order here must be listener, boxed int, join point; the run argument is not read.
     */
    public NewsActivity5PageSelectedNoOpInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        NewsActivity.PageChangeListener.onPageSelectedNoOp(
                (NewsActivity.PageChangeListener) state[0],
                Conversions.intValue(state[1]),
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
