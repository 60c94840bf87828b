/*
 * Around-advice closure that calls ShareCenterDialog.onShareCancel on the captured dialog and
 * returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareCancelClosure extends AroundClosure {
    public ShareCancelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point is forwarded as the last argument.
        ShareCenterDialog.onShareCancel((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
