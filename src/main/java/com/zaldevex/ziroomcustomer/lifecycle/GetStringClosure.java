/*
 * Runs MLEnvironment.getValue for the environment and key packed by getString; the String needs no
 * boxing on the way back.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStringClosure extends AroundClosure {
    public GetStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return MLEnvironment.getValue((MLEnvironment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
