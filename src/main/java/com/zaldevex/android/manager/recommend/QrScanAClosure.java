/*
 * Closure that runs QrCodeScanFragment.initViewsBody for the fragment and join point held in state
 * slots 0 and 1. Run's own arguments are ignored, and it returns null.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanAClosure extends AroundClosure {

    public QrScanAClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        QrCodeScanFragment.initViewsBody((QrCodeScanFragment)state[0] , (JoinPoint)state[1]);
        return null;
    }
}
