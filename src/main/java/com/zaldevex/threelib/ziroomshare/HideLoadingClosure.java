/*
 * Around-advice closure that calls ShareCenterDialog.hideLoading on the captured dialog and
 * returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HideLoadingClosure extends AroundClosure {
    public HideLoadingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point is passed through as the last argument.
        ShareCenterDialog.hideLoading((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
