/*
 * Carries a byte array (state[0]) and its join point (state[1]) into TraceAspect's around advice;
 * run unpacks them in that order and returns what Md5Utils.bytesToHexString returns.
 */
package com.zaldevex.android.manager.newbuild;

import org.aspectj.runtime.internal.AroundClosure;

public class BytesToHexClosure extends AroundClosure {

    public BytesToHexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Md5Utils.bytesToHexString((byte[]) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
