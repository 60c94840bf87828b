/*
 * Proceeds into CreateScanQRCodeActivity.getTotalAmountText for the captured activity and
 * JoinPoint. It hands that method's result straight back to the advice that called run.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class CreateScanQRCodeResultClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CreateScanQRCodeResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The values come from the stored state, and the run arguments are ignored.
        Object[] state = this.state;
        CreateScanQRCodeActivity activity = (CreateScanQRCodeActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return CreateScanQRCodeActivity.getTotalAmountText(activity, joinPoint);
    }
}
