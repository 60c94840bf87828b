/*
 * Resumes showPayResult once around advice proceeds. Every argument comes from the state array
 * filled when the closure was built, so args handed to run are ignored.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its String argument to CreateScanQRCodeActivity.
public class CreateScanQRCodeAStringAdvice extends AroundClosure {
    public CreateScanQRCodeAStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state layout is receiver, String, join point. Reordering it breaks these casts.
        CreateScanQRCodeActivity.showPayResult((CreateScanQRCodeActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
