/*
 * Runs MLEnvironment.getDoubleValue for the environment and key packed by getDouble, boxing the
 * double so the advice can hand it back as an Object.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetDoubleClosure extends AroundClosure {
    public GetDoubleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.doubleObject(MLEnvironment.getDoubleValue((MLEnvironment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]));
    }
}
