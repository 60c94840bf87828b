/*
 * Resumes UpdateMeterInfoActivity.handleTextBody for AspectJ around advice, passing back the
 * stored String argument.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateMeterInfoStringVoidClosureTwo extends AroundClosure {
    public UpdateMeterInfoStringVoidClosureTwo(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Has the same layout as UpdateMeterInfoStringVoidClosure, but calls a different body
        // method.
        Object[] state = this.state;
        UpdateMeterInfoActivity.handleTextBody((UpdateMeterInfoActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
