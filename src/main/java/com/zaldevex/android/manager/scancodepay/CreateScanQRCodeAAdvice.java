/*
 * Lets around advice resume the intercepted call: proceed ends up in run, which takes its receiver
 * and join point from the captured state array and ignores run's args.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven void call to CreateScanQRCodeActivity's body method.
public class CreateScanQRCodeAAdvice extends AroundClosure {
    public CreateScanQRCodeAAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateScanQRCodeActivity.initViews((CreateScanQRCodeActivity) state[0], (JoinPoint) state[1]);
        // The target is void, so proceed yields null.
        return null;
    }
}
