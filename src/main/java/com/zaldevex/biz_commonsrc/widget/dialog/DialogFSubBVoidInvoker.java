/*
 * Defers the call B_F_Dialog_F.DialogBuilder.showDialog on a captured builder inside an AspectJ
 * around-closure.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFSubBVoidInvoker extends AroundClosure {
    public DialogFSubBVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // showDialog returns nothing, so run returns null to meet the Object return type that
        // AroundClosure requires.
        B_F_Dialog_F.DialogBuilder.showDialog((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
