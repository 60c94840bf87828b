/*
 * Resumes refreshPayList when around advice proceeds. The receiver comes from state[0] and the
 * join point from state[1].
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to CreateScanQRCodeActivity's body method.
public class CreateScanQRCodeBAdvice extends AroundClosure {
    public CreateScanQRCodeBAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateScanQRCodeActivity.refreshPayList((CreateScanQRCodeActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so proceed yields null.
        return null;
    }
}
