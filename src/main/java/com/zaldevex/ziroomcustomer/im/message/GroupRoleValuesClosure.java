/*
 * Proceeding through this closure calls the static IMMessage.ChatType.values_aroundBody0 with the
 * join point held in slot 0, the only entry in its state.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back for the AspectJ Closure type
public class GroupRoleValuesClosure extends AroundClosure {
    public GroupRoleValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessage.ChatType.values_aroundBody0((JoinPoint) state[0]);
    }
}
