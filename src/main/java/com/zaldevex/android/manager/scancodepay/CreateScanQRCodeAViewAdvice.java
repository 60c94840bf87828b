/*
 * Resumes an intercepted onClick once around advice proceeds. It reads the receiver, the clicked
 * View and the join point from state in that order.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with its View argument to CreateScanQRCodeActivity.
public class CreateScanQRCodeAViewAdvice extends AroundClosure {
    public CreateScanQRCodeAViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each cast needs the matching index. A wrong type at any slot throws ClassCastException.
        CreateScanQRCodeActivity.onClick((CreateScanQRCodeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
