/*
 * Runs MLEnvironment.putValue with the environment, key, value and join point packed by set, in
 * that index order.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetValueClosure extends AroundClosure {
    public SetValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        MLEnvironment.putValue((MLEnvironment) this.state[0], (String) this.state[1], this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
