/*
 * Keeps a B_F_Dialog_E and a JoinPoint in state, and run returns what the static getBuilder helper
 * gives for them, ignoring its own args.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.getBuilder.
public class BFDialogEGetBuilderClosure extends AroundClosure
{
    public BFDialogEGetBuilderClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return B_F_Dialog_E.getBuilder((B_F_Dialog_E)state[0], (JoinPoint)state[1]);
    }
}
