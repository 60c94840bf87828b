/*
 * Packs a B_F_Dialog_E and its JoinPoint into the inherited state array so that calling run
 * invokes the static bindCloseListener helper with them.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.bindCloseListener.
public class BFDialogEBindCloseListenerClosure extends AroundClosure
{
    public BFDialogEBindCloseListenerClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        B_F_Dialog_E.bindCloseListener((B_F_Dialog_E)state[0], (JoinPoint)state[1]);
        // Run discards any helper result and yields null.
        return null;
    }
}
