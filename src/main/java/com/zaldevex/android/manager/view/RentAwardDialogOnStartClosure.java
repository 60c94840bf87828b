/*
 * Lets the advice run onStart's body by passing the dialog at state index 0 and the join point at
 * index 1 to applyWindowLayout.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentAwardDialogOnStartClosure extends AroundClosure {
    public RentAwardDialogOnStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentAwardDialog.applyWindowLayout((RentAwardDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
