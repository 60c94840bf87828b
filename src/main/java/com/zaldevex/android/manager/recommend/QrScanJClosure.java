/*
 * Returns QrCodeScanFragment.getContextBody's value for the fragment and join point in state slots
 * 0 and 1. The arguments passed to run are not used.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanJClosure extends AroundClosure {

    public QrScanJClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return QrCodeScanFragment.getContextBody((QrCodeScanFragment) state[0], (JoinPoint) state[1]);
    }
}
