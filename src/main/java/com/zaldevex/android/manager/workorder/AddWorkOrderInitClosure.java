/*
 * An around-advice closure. run() calls AddWorkOrderActivity$4.initBody with state[0] as that
 * instance and state[1] as the join point, then returns null.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWorkOrderInitClosure
        extends AroundClosure {
    public AddWorkOrderInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddWorkOrderActivity$4.initBody((AddWorkOrderActivity$4) state[0], (JoinPoint) state[1]);
        return null;
    }
}
