/*
 * Runs ModuleLifecycle$1.runTask with the task and join point packed by its run, so the advised
 * run ends in the module's sync.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModuleSyncClosure extends AroundClosure {
    public ModuleSyncClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ModuleLifecycle$1.runTask((ModuleLifecycle$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
