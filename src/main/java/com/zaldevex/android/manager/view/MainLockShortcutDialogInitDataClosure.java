package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for MainLockShortcutDialog.initDataBody: dialog, join point.
 */
public class MainLockShortcutDialogInitDataClosure extends AroundClosure {
    public MainLockShortcutDialogInitDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainLockShortcutDialog.initDataBody((MainLockShortcutDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
