/*
 * Runs ModuleLifecycle.initialize with the module, application, environment and join point that
 * configuration packed; the casts fail with ClassCastException if that index order changes.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import android.app.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigureClosure extends AroundClosure {
    public ConfigureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ModuleLifecycle.initialize((ModuleLifecycle) this.state[0], (Application) this.state[1], (MLEnvironment) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
