/*
 * Lets an around advice proceed into WorkOrderDetailsCallback.runOnSuccess. The state carries the
 * callback, a boxed int, a WorkOrderDetailsBean and the JoinPoint.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.zaldevex.android.manager.bean.WorkOrderDetailsBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowFragmentTwoIntDetailsAspect extends AroundClosure {
    public FollowFragmentTwoIntDetailsAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // state[0] is the nested callback, not the fragment; the int in state[1] is unboxed and
        // the bean is passed through a plain cast.
        WorkOrderFollowFragment.WorkOrderDetailsCallback.runOnSuccess((WorkOrderFollowFragment.WorkOrderDetailsCallback) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (WorkOrderDetailsBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
