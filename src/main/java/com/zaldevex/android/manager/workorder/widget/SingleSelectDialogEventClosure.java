/*
 * Runs SingleSelectDialog.onResumeBody with the dialog at state[0] and its join point at state[1].
 * It returns null because the wrapped body yields no value.
 */
package com.zaldevex.android.manager.workorder.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogEventClosure extends AroundClosure {
    public SingleSelectDialogEventClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SingleSelectDialog.onResumeBody((SingleSelectDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
