/*
 * Runs Md5Utils.computeMd5Hex on behalf of TraceAspect's around advice, taking the input string
 * from state[0] and the join point from state[1] and returning the hex result.
 */
package com.zaldevex.android.manager.newbuild;

import org.aspectj.runtime.internal.AroundClosure;

public class StringMd5Closure extends AroundClosure {

    public StringMd5Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Md5Utils.computeMd5Hex((String) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
