/*
 * Resumes updateFee when around advice proceeds. The String it passes comes from state[1],
 * captured with the closure, not from run's args.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its String argument to CreateScanQRCodeActivity.
public class CreateScanQRCodeBStringAdvice extends AroundClosure {
    public CreateScanQRCodeBStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CreateScanQRCodeActivity.updateFee((CreateScanQRCodeActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
