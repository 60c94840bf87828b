/*
 * Closure that runs QrCodeScanFragment.initDataBody for the fragment and join point held in state
 * slots 0 and 1. The arguments passed to run are unused, and it returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanBClosure extends AroundClosure {

    public QrScanBClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QrCodeScanFragment.initDataBody((QrCodeScanFragment)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
