/*
 * Returns QrCodeScanFragment.getActivityBody's value for the fragment and join point in state
 * slots 0 and 1. The arguments passed to run are not used.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanIClosure extends AroundClosure {

    public QrScanIClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return QrCodeScanFragment.getActivityBody((QrCodeScanFragment) state[0], (JoinPoint) state[1]);
    }
}
