/*
 * Runs CommonHintDialog's creation step when the aspect proceeds: the dialog, the saved-state
 * Bundle and the JoinPoint in its state go to onCreateBody, and null is returned.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonHintDialog.onCreateBody((CommonHintDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
