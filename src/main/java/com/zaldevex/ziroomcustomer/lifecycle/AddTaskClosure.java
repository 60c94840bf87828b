/*
 * Runs the body of ModuleLifecycle.addTask when the advice proceeds, unpacking module, task and
 * join point in the order addTask packed them.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddTaskClosure extends AroundClosure {
    public AddTaskClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ModuleLifecycle.enqueue((ModuleLifecycle) this.state[0], (MLTask) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
