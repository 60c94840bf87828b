/*
 * Around-advice closure that calls ShareChannel.select on the captured channel when the advice
 * proceeds.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelSelectClosure extends AroundClosure {
    public ChannelSelectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareCenterDialog.ShareChannel.select((ShareCenterDialog.ShareChannel) state[0], (JoinPoint) state[1]);
        // select has no result, so the closure returns null.
        return null;
    }
}
