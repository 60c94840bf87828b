package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for MainLockShortcutDialog.showBody: dialog, join point.
 */
public class MainLockShortcutDialogShowClosure extends AroundClosure {
    public MainLockShortcutDialogShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainLockShortcutDialog.showBody((MainLockShortcutDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
