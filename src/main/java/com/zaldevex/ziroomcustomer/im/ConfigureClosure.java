/*
 * Around-advice closure for IMModuleLifecycle.configuration: run calls configureModule with the
 * lifecycle, application, environment and join point held in its state.
 */
package com.zaldevex.ziroomcustomer.im;

import android.app.Application;

import com.zaldevex.ziroomcustomer.lifecycle.MLEnvironment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigureClosure extends AroundClosure {
    public ConfigureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state order matches the array built in configuration, and run returns null because
        // that method is void.
        IMModuleLifecycle.configureModule((IMModuleLifecycle) this.state[0], (Application) this.state[1], (MLEnvironment) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
