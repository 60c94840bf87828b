/*
 * Around-advice closure that calls ShareCenterDialog.showLoading on the captured dialog and
 * returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowLoadingClosure extends AroundClosure {
    public ShowLoadingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point goes through as the last argument.
        ShareCenterDialog.showLoading((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
