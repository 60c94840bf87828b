/*
 * Packages a deferred call to UpdateVersionDialog.onCreateImpl as an AspectJ closure, so around
 * advice can decide when the dialog's onCreate body runs.
 */
package com.zaldevex.android.manager.versionupdate;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BundleAdviceClosure extends AroundClosure {
    public BundleAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored; state must hold the dialog, Bundle and JoinPoint in that
        // order, or these casts fail.
        UpdateVersionDialog.onCreateImpl((UpdateVersionDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
