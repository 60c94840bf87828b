/*
 * Runs ModuleLifecycle$2.runTask with the task and join point packed by its run, so the advised
 * run ends in the module's async.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModuleAsyncClosure extends AroundClosure {
    public ModuleAsyncClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ModuleLifecycle$2.runTask((ModuleLifecycle$2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
