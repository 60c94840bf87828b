/*
 * Keeps a builder and a JoinPoint from its constructor and, on run, returns the static getTitle
 * helper's result for that pair.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.Builder.getTitle.
public class BFDialogEBuilderGetTitleClosure extends AroundClosure
{
    public BFDialogEBuilderGetTitleClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The casts fail at once if the slot order differs.
        return B_F_Dialog_E.Builder.getTitle((B_F_Dialog_E.Builder)state[0], (JoinPoint)state[1]);
    }
}
