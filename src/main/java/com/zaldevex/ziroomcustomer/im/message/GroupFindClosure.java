/*
 * Proceeding through this closure calls IMMessage.find with the message, key and join point stored
 * at construction, and returns its result; run's own argument array is not read.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class GroupFindClosure extends AroundClosure {
    public GroupFindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessage.find((IMMessage) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
