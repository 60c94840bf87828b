/*
 * Unboxes three doubles from slots 0 to 2, calls MakeSafeUtil.clampDoubleAdvice with them and the
 * join point in slot 3, and boxes the double result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//call-back to the original code
public class TripleDoubleClosure extends AroundClosure {
    public TripleDoubleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.doubleObject(MakeSafeUtil.clampDoubleAdvice(Conversions.doubleValue(state[0]), Conversions.doubleValue(state[1]), Conversions.doubleValue(state[2]), (JoinPoint) state[3]));
    }
}
