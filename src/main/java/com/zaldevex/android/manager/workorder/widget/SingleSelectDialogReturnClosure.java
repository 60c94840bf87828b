/*
 * Runs SingleSelectDialog.accessItemClickListenerBody with the dialog at state[0] and the join
 * point at state[1]. It passes that method's result back as the closure's return value.
 */
package com.zaldevex.android.manager.workorder.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogReturnClosure extends AroundClosure {
    public SingleSelectDialogReturnClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return SingleSelectDialog.accessItemClickListenerBody((SingleSelectDialog)state[0], (JoinPoint)state[1]);
    }
}
