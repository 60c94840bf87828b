/*
 * Closure that runs QrCodeScanFragment.onResumeBody for the fragment and join point in state slots
 * 0 and 1. It ignores run's own arguments and returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanCClosure extends AroundClosure {

    public QrScanCClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QrCodeScanFragment.onResumeBody((QrCodeScanFragment)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
