/*
 * Defers the static call B_F_Dialog_F.createBuilder inside an AspectJ around-closure.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFContextInvoker extends AroundClosure {
    public DialogFContextInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 here holds a Context rather than a dialog, and slot 1 holds the JoinPoint. The
        // built result is returned unchanged.
        return B_F_Dialog_F.createBuilder((Context) state[0], (JoinPoint) state[1]);
    }
}
