/*
 * Packages a deferred call to UpdateVersionDialog.onClickImpl as an AspectJ closure that around
 * advice can invoke for a dialog click.
 */
package com.zaldevex.android.manager.versionupdate;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class ViewAdviceClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ViewAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored; state must hold the dialog, clicked View and JoinPoint in
        // that order.
        UpdateVersionDialog.onClickImpl((UpdateVersionDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
