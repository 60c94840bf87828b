/*
 * Lets an around advice proceed into IMMessage.getLongValue: run reads the message, key and join
 * point from slots 0 to 2 of the constructor's array and boxes the long result.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//call-back to the original code
public class GroupIdClosure extends AroundClosure {
    public GroupIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.longObject(IMMessage.getLongValue((IMMessage) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
