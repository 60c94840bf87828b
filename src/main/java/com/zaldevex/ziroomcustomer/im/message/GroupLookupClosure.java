/*
 * Proceeding through this closure calls IMMessage.lookup with the message in slot 0, two strings
 * in slots 1 and 2 and the join point in slot 3, returning its result.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class GroupLookupClosure extends AroundClosure {
    public GroupLookupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessage.lookup((IMMessage) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
