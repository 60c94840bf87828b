/*
 * Around-advice closure that passes the captured dialog, Bundle and join point to
 * ShareCenterDialog.applyBundle.
 */
package com.zaldevex.threelib.ziroomshare;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogBundleClosure extends AroundClosure {
    public DialogBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareCenterDialog.applyBundle((ShareCenterDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        // applyBundle has no result, so the closure returns null.
        return null;
    }
}
