/*
 * Closure passed to TraceAspect.around by NetEnvironment.cacheENV; run takes the NetEnv and
 * JoinPoint held in state, in that order, and calls NetEnvironment.persistNetEnv.
 */
package com.zaldevex.services.nettool.a;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheNetEnvClosure extends AroundClosure {
    public CacheNetEnvClosure(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        NetEnvironment.persistNetEnv((NetEnv) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
