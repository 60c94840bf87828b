/*
 * Resumes UpdateMeterInfoActivity.performOtherActionBody for AspectJ around advice, using the
 * activity and join point captured at construction.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoVoidClosureTwo extends AroundClosure {
    public UpdateMeterInfoVoidClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only the stored state is read. The args handed to run are ignored.
        Object[] state = this.state;
        UpdateMeterInfoActivity.performOtherActionBody((UpdateMeterInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
