/*
 * Runs MLEnvironment.getLongValue for the environment and key packed by getLong, boxing the long
 * so the advice can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetLongClosure extends AroundClosure {
    public GetLongClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.longObject(MLEnvironment.getLongValue((MLEnvironment) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]));
    }
}
