/*
 * Around-advice closure that, on proceed, evaluates ShareChannel.isSelected for the captured
 * channel and join point.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChannelSelectedClosure extends AroundClosure {
    public ChannelSelectedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean is boxed because run returns Object.
        return Conversions.booleanObject(ShareCenterDialog.ShareChannel.isSelected((ShareCenterDialog.ShareChannel) state[0], (JoinPoint) state[1]));
    }
}
