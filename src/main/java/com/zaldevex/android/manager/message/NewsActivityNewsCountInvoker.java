package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the woven getNewsCount body of NewsActivity and boxes its result.
 */
public class NewsActivityNewsCountInvoker extends AroundClosure {

    public NewsActivityNewsCountInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The int result is boxed with Conversions.intObject because run must return an Object;
        // slot 0 is the activity.
        return Conversions.intObject(NewsActivity.getNewsCount(
                (NewsActivity)state[0],
                (org.aspectj.lang.JoinPoint)state[1]));
    }
}
