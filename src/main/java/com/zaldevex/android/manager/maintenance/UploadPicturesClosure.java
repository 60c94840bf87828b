/*
 * Closure for IrregularBillPeriodicFragment.uploadPictures: run passes the fragment and join point
 * from its stored state and returns whatever uploadPictures returns.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadPicturesClosure extends AroundClosure {
    public UploadPicturesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        return IrregularBillPeriodicFragment.uploadPictures((IrregularBillPeriodicFragment) state[0],
                (JoinPoint) state[1]);
    }
}
