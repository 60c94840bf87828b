/*
 * AspectJ around closure whose run calls CheckHouseListActivity.setupTitle with the activity and
 * JoinPoint from its constructor state array, ignoring run's own arguments and returning null.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListActivityCallInvoker extends AroundClosure {
    public CheckHouseListActivityCallInvoker(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        CheckHouseListActivity.setupTitle((CheckHouseListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
