/*
 * Lets around advice run PrizeRecordH5Activity.showRecordPage; state must hold the activity, the
 * Bundle and the JoinPoint at indexes 0, 1 and 2, and run returns null.
 */
package com.zaldevex.android.manager.azeroth.mall;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrizeRecordClosure extends AroundClosure {
    public PrizeRecordClosure(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        PrizeRecordH5Activity.showRecordPage((PrizeRecordH5Activity) args[0], (Bundle) args[1], (JoinPoint) args[2]);
        return null;
    }
}
