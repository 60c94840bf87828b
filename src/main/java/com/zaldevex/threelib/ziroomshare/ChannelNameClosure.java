/*
 * Around-advice closure that returns ShareChannel.getName for the captured channel and join point
 * when the advice proceeds.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelNameClosure extends AroundClosure {
    public ChannelNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Arguments come from the state fixed at construction, not from run's parameter.
        Object[] state = this.state;
        return ShareCenterDialog.ShareChannel.getName((ShareCenterDialog.ShareChannel) state[0], (JoinPoint) state[1]);
    }
}
