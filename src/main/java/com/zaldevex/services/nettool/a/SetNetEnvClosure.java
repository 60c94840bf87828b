/*
 * run unpacks state as the NetEnvironment instance, the Context, a boxed int and the JoinPoint, in
 * the order setNetEnv packs them. It calls NetEnvironment.recordContext and returns null, since
 * setNetEnv returns nothing.
 */
package com.zaldevex.services.nettool.a;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetNetEnvClosure extends AroundClosure {
    public SetNetEnvClosure(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        NetEnvironment.recordContext((NetEnvironment) this.state[0], (Context) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
