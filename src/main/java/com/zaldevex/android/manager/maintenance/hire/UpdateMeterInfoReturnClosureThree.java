/*
 * Lets AspectJ around advice proceed into UpdateMeterInfoActivity.obtainThirdResultBody and
 * returns its result unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoReturnClosureThree extends AroundClosure {
    public UpdateMeterInfoReturnClosureThree(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args passed to run are not read. Only the captured state is used.
        Object[] state = this.state;
        return UpdateMeterInfoActivity.obtainThirdResultBody((UpdateMeterInfoActivity) state[0], (JoinPoint) state[1]);
    }
}
