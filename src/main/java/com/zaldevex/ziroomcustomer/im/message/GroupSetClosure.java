/*
 * Lets an around advice proceed into IMMessage.setValue with the message, key, an untyped value
 * and the join point from slots 0 to 3; run returns null since setValue returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class GroupSetClosure extends AroundClosure {
    public GroupSetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMMessage.setValue((IMMessage) state[0], (String) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
