/*
 * Lets AspectJ around advice proceed into UpdateMeterInfoActivity.obtainSecondResultBody and
 * returns its result as is.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoReturnClosureTwo extends AroundClosure {
    public UpdateMeterInfoReturnClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the activity and join point from the constructor's array.
        Object[] state = this.state;
        return UpdateMeterInfoActivity.obtainSecondResultBody((UpdateMeterInfoActivity) state[0], (JoinPoint) state[1]);
    }
}
