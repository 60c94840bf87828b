/*
 * Stores a B_F_Dialog_E.Builder and a JoinPoint as closure state, and run returns whatever the
 * static createDialog helper builds from them.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.Builder.createDialog.
public class BFDialogEBuilderCreateDialogClosure extends AroundClosure
{
    public BFDialogEBuilderCreateDialogClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Slot 0 must hold the builder and slot 1 the JoinPoint, or the casts throw.
        return B_F_Dialog_E.Builder.createDialog((B_F_Dialog_E.Builder)state[0], (JoinPoint)state[1]);
    }
}
