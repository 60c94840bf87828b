package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for MainLockShortcutDialog.onCreateBody: dialog, saved state, join point.
 */
public class MainLockShortcutDialogOnCreateClosure extends AroundClosure {
    public MainLockShortcutDialogOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainLockShortcutDialog.onCreateBody((MainLockShortcutDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
