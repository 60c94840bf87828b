/*
 * An around-advice closure that calls AddWorkOrderActivity.setupBody with the activity in state[0]
 * and the join point in state[1]. run() then yields null.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWorkOrderSetupClosure
        extends AroundClosure {
    public AddWorkOrderSetupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddWorkOrderActivity.setupBody((AddWorkOrderActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
