/*
 * Returns QrCodeScanFragment.combineStringsBody's value for the fragment, the two strings in state
 * slots 1 and 2, and the join point in slot 3. Run's arguments are ignored.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrScanStringClosure extends AroundClosure {

    public QrScanStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return QrCodeScanFragment.combineStringsBody((QrCodeScanFragment) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
