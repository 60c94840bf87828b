package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for MainLockShortcutDialog.onClickBody: dialog, clicked view, join point.
 */
public class MainLockShortcutDialogOnClickClosure extends AroundClosure {
    public MainLockShortcutDialogOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainLockShortcutDialog.onClickBody((MainLockShortcutDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
