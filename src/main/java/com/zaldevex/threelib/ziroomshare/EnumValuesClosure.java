/*
 * Around-advice closure that returns ShareType.valuesAround and passes it only the captured join
 * point.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValuesClosure extends AroundClosure {
    public EnumValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state has a single slot, which holds the join point.
        return ShareCenterDialog.ShareChannel.ShareType.valuesAround((JoinPoint) state[0]);
    }
}
