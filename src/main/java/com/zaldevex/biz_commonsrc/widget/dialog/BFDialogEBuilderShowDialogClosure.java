/*
 * Stores a B_F_Dialog_E.Builder and a JoinPoint so that run can call the static showDialog helper
 * on them.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.Builder.showDialog.
public class BFDialogEBuilderShowDialogClosure extends AroundClosure
{
    public BFDialogEBuilderShowDialogClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        B_F_Dialog_E.Builder.showDialog((B_F_Dialog_E.Builder)state[0], (JoinPoint)state[1]);
        // Run gives null rather than any helper result.
        return null;
    }
}
