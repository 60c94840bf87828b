/*
 * Around-advice closure for MD5Utils.md5. Its run hashes the stored string through
 * MD5Utils.md5Digest and returns the hex result, which md5 casts to String.
 */
package com.zaldevex.pushlib.threading;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Md5DigestClosure extends AroundClosure {
    public Md5DigestClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MD5Utils.md5Digest((String) state[0], (JoinPoint) state[1]);
    }
}
