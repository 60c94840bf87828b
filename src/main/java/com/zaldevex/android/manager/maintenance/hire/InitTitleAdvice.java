/*
 * Around-advice closure that unpacks a MeterPhotoAdapter, a ViewGroup, a boxed int unboxed with
 * Conversions.intValue and a join point, and returns what MeterPhotoAdapter.getView gives for
 * them.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InitTitleAdvice extends AroundClosure {
    public InitTitleAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return MeterPhotoAdapter.getView((MeterPhotoAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
