package com.zaldevex.android.manager.workorder;

import com.zaldevex.android.manager.view.DelMsgDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking a dialog and returns its result.
 */
public class AddWorkOrderViewCall extends AroundClosure {
    public AddWorkOrderViewCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 must be a DelMsgDialog or null. The body's result is returned to the advice
        // without conversion.
        return AddWorkOrderActivity.onDialogBody((AddWorkOrderActivity) state[0], (DelMsgDialog) state[1], (JoinPoint) state[2]);
    }
}
