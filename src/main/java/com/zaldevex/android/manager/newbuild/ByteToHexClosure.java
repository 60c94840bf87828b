/*
 * Holds a boxed byte in state[0] and its join point in state[1], so that TraceAspect's around
 * advice can run Md5Utils.byteToHexPair and get back that method's two-character String.
 */
package com.zaldevex.android.manager.newbuild;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ByteToHexClosure extends AroundClosure {

    public ByteToHexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Md5Utils.byteToHexPair(Conversions.byteValue(state[0]), (org.aspectj.lang.JoinPoint) state[1]);
    }
}
