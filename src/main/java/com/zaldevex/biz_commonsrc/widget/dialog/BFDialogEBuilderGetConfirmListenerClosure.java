/*
 * Lets around advice reach the static getConfirmListener helper: the constructor saves the builder
 * and JoinPoint, and run reads them back from state and returns the helper's result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.Builder.getConfirmListener.
public class BFDialogEBuilderGetConfirmListenerClosure extends AroundClosure
{
    public BFDialogEBuilderGetConfirmListenerClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return B_F_Dialog_E.Builder.getConfirmListener((B_F_Dialog_E.Builder)state[0], (JoinPoint)state[1]);
    }
}
