/*
 * Around closure that calls AcceptanceSiteAdapter.notifyDataSetChangedImpl with the captured
 * adapter, String and join point, and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteAdapterNotifyAdvice extends AroundClosure {

    public AcceptanceSiteAdapterNotifyAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The String in slot 1 is forwarded as it is, null included.
        AcceptanceSiteAdapter.notifyDataSetChangedImpl((AcceptanceSiteAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
