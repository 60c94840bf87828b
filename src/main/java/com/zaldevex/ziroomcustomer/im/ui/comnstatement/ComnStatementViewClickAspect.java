/*
 * Calls CancelWarnDialog.performCancel when around advice proceeds, with the dialog, the clicked
 * view and the join point taken from the closure's captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class ComnStatementViewClickAspect extends AroundClosure {
    public ComnStatementViewClickAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from state slots 0 to 2, not from args. The body is void, so run returns
        // null.
        CancelWarnDialog.performCancel((CancelWarnDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
