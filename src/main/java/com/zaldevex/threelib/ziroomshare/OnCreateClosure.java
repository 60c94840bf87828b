/*
 * Holds a BaseShareDialog, its saved-state Bundle and the JoinPoint in slots 0 to 2; run ignores
 * its args, calls BaseShareDialog.onCreateAdvice and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class OnCreateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final BaseShareDialog dialog = (BaseShareDialog) state[0];
        BaseShareDialog.onCreateAdvice(dialog, (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
