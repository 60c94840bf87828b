/*
 * Closure that runs QrCodeScanFragment.startScanBody for the fragment and join point in state
 * slots 0 and 1. It ignores run's own arguments and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanFClosure extends AroundClosure {

    public QrScanFClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QrCodeScanFragment.startScanBody((QrCodeScanFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
