/*
 * Runs MLEnvironment.getFloatValue for the environment and key packed by getFloat, boxing the
 * float so the advice can hand it back as an Object.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetFloatClosure extends AroundClosure {
    public GetFloatClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.floatObject(MLEnvironment.getFloatValue((MLEnvironment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]));
    }
}
