/*
 * Around-advice closure that returns ShareType.valueOfAround for the captured String and join
 * point.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValueOfClosure extends AroundClosure {
    public EnumValueOfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the String argument, not a dialog instance.
        return ShareCenterDialog.ShareChannel.ShareType.valueOfAround((String) state[0], (JoinPoint) state[1]);
    }
}
