/*
 * Around-advice closure that returns ShareHelper.getShareContent for the helper and join point
 * captured at construction.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareContentClosure extends AroundClosure {
    public ShareContentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareHelper.getShareContent((ShareHelper) state[0], (JoinPoint) state[1]);
    }
}
