/*
 * Around-advice closure that calls IM.saveStrings with the IM instance, three strings and a
 * boolean from its state.
 */
package com.zaldevex.ziroomcustomer.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImSaveStringsClosure extends AroundClosure {
    public ImSaveStringsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 4 holds the boxed boolean, and index 5 is the join point.
        IM.saveStrings((IM) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], Conversions.booleanValue(this.state[4]), (JoinPoint) this.state[5]);
        return null;
    }
}
