/*
 * Forwards the activity, a Fragment and an unboxed int from the closure state to the static
 * setCurrentFragment body, and returns null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ closure that runs the woven setCurrentFragment body of NewsActivity.
 */
public class NewsActivityFragmentInvoker extends AroundClosure {

    public NewsActivityFragmentInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // Slot 2 must hold a boxed number, since Conversions.intValue turns it back into the int
        // the body takes.
        NewsActivity.setCurrentFragmentBody(
                (NewsActivity)state[0],
                (androidx.fragment.app.Fragment)state[1],
                Conversions.intValue(state[2]),
                (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
