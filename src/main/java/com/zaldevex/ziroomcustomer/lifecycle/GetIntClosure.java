/*
 * Runs MLEnvironment.getIntValue for the environment and key packed by getInt, boxing the int so
 * the advice can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetIntClosure extends AroundClosure {
    public GetIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(MLEnvironment.getIntValue((MLEnvironment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]));
    }
}
