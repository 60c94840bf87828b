/*
 * Closure for HouseHandoverDetailActivity.getCustomerPhotoLayout: run passes the activity and join
 * point held in state and hands the getter's result back to the around advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerPhotoLayoutClosure extends AroundClosure {
    public CustomerPhotoLayoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getCustomerPhotoLayout((HouseHandoverDetailActivity) state[0],
                (JoinPoint) state[1]);
    }
}
