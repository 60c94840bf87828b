package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the woven nextNewsCount body of NewsActivity and boxes its result.
 */
public class NewsActivityNextNewsCountInvoker extends AroundClosure {

    public NewsActivityNextNewsCountInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // run returns Object, so the int from nextNewsCount is boxed; slot 1 must hold the
        // JoinPoint.
        return Conversions.intObject(NewsActivity.nextNewsCount(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]));
    }
}
