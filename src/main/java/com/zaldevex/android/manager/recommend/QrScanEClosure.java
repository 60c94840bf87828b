/*
 * Closure that runs QrCodeScanFragment.onDestroyViewBody for the fragment and join point in state
 * slots 0 and 1. It ignores run's arguments and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanEClosure extends AroundClosure {

    public QrScanEClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QrCodeScanFragment.onDestroyViewBody((QrCodeScanFragment)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
