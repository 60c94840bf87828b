/*
 * Around-advice closure used by SaveFailClickListener.onClick; run calls
 * SaveFailClickListener.handleClick, which dismisses the dialog, and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissDialogClosure extends AroundClosure {
    public DismissDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SaveFailClickListener.handleClick((SaveFailClickListener) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
