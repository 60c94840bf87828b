/*
 * Around-advice closure that returns ShareHelper.getShareEntity for the helper and join point
 * captured at construction.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareEntityClosure extends AroundClosure {
    public ShareEntityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareHelper.getShareEntity((ShareHelper) state[0], (JoinPoint) state[1]);
    }
}
