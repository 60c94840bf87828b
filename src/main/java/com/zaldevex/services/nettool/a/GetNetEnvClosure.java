/*
 * run unboxes the int in state[0] and passes it, with the JoinPoint in state[1], to
 * NetEnv.getNetEnvByType_aroundBody4, returning that result; state must hold them in this order.
 */
package com.zaldevex.services.nettool.a;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetNetEnvClosure extends AroundClosure {
    public GetNetEnvClosure(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        return NetEnv.getNetEnvByType_aroundBody4(Conversions.intValue(this.state[0]), (JoinPoint) this.state[1]);
    }
}
