/*
 * Lets an around advice proceed into IMMessage.getIntValue: run ignores its argument, reads the
 * message, key and join point from slots 0 to 2 of the constructor's array, and boxes the int
 * result.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//call-back of the AspectJ Closure type
public class GroupCountClosure extends AroundClosure {
    public GroupCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(IMMessage.getIntValue((IMMessage) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
