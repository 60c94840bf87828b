/*
 * Lets around advice proceed into ShowBigPicsActivity page-selection handling; state holds the
 * activity, the page position boxed as an object, and the join point.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowBigPicsIntCallAdvice extends AroundClosure {
    public ShowBigPicsIntCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the stored position before it reaches onPageSelectedBody.
        ShowBigPicsActivity.onPageSelectedBody((ShowBigPicsActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
