/*
 * Runs ModuleLifecycle.isOnlyMainProcess for the packed module and boxes the answer so the advice
 * can return it for onlyMainProcess to unbox.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnlyMainProcessClosure extends AroundClosure {
    public OnlyMainProcessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(ModuleLifecycle.isOnlyMainProcess((ModuleLifecycle) this.state[0], (JoinPoint) this.state[1]));
    }
}
