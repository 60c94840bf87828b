/*
 * Around-advice closure whose run calls ShareChannel.isEnabled on the captured channel and join
 * point.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChannelEnabledClosure extends AroundClosure {
    public ChannelEnabledClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return an Object, so the boolean result is boxed.
        return Conversions.booleanObject(ShareCenterDialog.ShareChannel.isEnabled((ShareCenterDialog.ShareChannel) state[0], (JoinPoint) state[1]));
    }
}
