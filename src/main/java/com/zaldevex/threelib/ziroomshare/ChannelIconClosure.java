/*
 * Around-advice closure that, on proceed, returns ShareChannel.getIcon for the channel and join
 * point stored at construction.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelIconClosure extends AroundClosure {
    public ChannelIconClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The array passed to run is not read; only the captured state is used.
        return ShareCenterDialog.ShareChannel.getIcon((ShareCenterDialog.ShareChannel) state[0], (JoinPoint) state[1]);
    }
}
