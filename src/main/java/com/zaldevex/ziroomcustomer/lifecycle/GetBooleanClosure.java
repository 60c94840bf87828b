/*
 * Runs MLEnvironment.getBooleanValue for the environment and key packed by getBoolean, boxing the
 * result so the advice can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetBooleanClosure extends AroundClosure {
    public GetBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(MLEnvironment.getBooleanValue((MLEnvironment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]));
    }
}
