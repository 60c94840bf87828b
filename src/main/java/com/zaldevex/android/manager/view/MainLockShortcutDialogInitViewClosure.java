package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for MainLockShortcutDialog.initViewBody: dialog, join point.
 */
public class MainLockShortcutDialogInitViewClosure extends AroundClosure {
    public MainLockShortcutDialogInitViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainLockShortcutDialog.initViewBody((MainLockShortcutDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
