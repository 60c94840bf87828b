/*
 * Lets AspectJ around advice proceed into the activity's finishVideo body, using the activity and
 * join point captured in the closure state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$FinishVideoClosure extends AroundClosure {
    public ClickVideoRecordActivity$FinishVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickVideoRecordActivity.finishVideo_aroundBody4((ClickVideoRecordActivity) state[0], (JoinPoint) state[1]);
        // finishVideo_aroundBody4 returns nothing, so proceeding through this closure always
        // yields null.
        return null;
    }
}
