/*
 * Proceeding through this closure calls the static IMMessage.ChatType.valueOf_aroundBody2 with the
 * name string in slot 0 and the join point in slot 1; no instance is stored.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back of the AspectJ Closure type
public class GroupRoleValueOfClosure extends AroundClosure {
    public GroupRoleValueOfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessage.ChatType.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
