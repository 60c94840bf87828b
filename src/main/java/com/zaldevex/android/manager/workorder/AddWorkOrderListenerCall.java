package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the woven body of an anonymous listener in AddWorkOrderActivity.
 */
public class AddWorkOrderListenerCall extends AroundClosure {
    public AddWorkOrderListenerCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 must be the AddWorkOrderActivity$5 listener instance itself, not the enclosing
        // activity, or the cast fails.
        AddWorkOrderActivity$5.onClickBody((AddWorkOrderActivity$5) state[0], (JoinPoint) state[1]);
        return null;
    }
}
