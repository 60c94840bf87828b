/*
 * Holds a CustomerPhotoActivity, a boxed int and a JoinPoint. Running it unboxes slot 1 with
 * Conversions.intValue, calls CustomerPhotoActivity.postShareCount and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoActivityIndexClosure extends AroundClosure {
    public PhotoActivityIndexClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerPhotoActivity.postShareCount((CustomerPhotoActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
