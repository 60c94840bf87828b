/*
 * Lets an around advice proceed into IMMessage.hasValue: run ignores its own argument and reads
 * the message, key, boolean and join point from slots 0 to 3 of the array given to the
 * constructor.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//call-back to the original code
public class GroupCheckClosure extends AroundClosure {
    public GroupCheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean in slot 2 is unboxed for the call, and the result is boxed again because run
        // must return an Object.
        return Conversions.booleanObject(IMMessage.hasValue((IMMessage) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]));
    }
}
