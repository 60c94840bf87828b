/*
 * Proceeding through this closure calls the static IMMessage.Direct.valueOf_aroundBody2 with the
 * name string in slot 0 and the join point in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class GroupStateValueOfClosure extends AroundClosure {
    public GroupStateValueOfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessage.Direct.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
