/*
 * Proceeding through this closure calls the static IMMessage.Direct.values_aroundBody0 with the
 * join point held in slot 0, the only entry in its state.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class GroupStateValuesClosure extends AroundClosure {
    public GroupStateValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessage.Direct.values_aroundBody0((JoinPoint) state[0]);
    }
}
