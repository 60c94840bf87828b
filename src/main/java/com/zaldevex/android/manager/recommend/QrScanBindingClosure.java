/*
 * Calls QrCodeScanFragment_ViewBinding.clearBindings on the binding in state slot 0 with the join
 * point in slot 1. The arguments handed to run are not used, and it returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanBindingClosure extends AroundClosure {

    public QrScanBindingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QrCodeScanFragment_ViewBinding.clearBindings((QrCodeScanFragment_ViewBinding)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
