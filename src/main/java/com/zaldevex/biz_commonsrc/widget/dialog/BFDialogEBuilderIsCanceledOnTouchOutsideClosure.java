/*
 * Runs the static isCanceledOnTouchOutside helper on the stored builder and JoinPoint and returns
 * its answer to the advice.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of B_F_Dialog_E.Builder.isCanceledOnTouchOutside.
public class BFDialogEBuilderIsCanceledOnTouchOutsideClosure extends AroundClosure
{
    public BFDialogEBuilderIsCanceledOnTouchOutsideClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive boolean, because AroundClosure.run must
        // return an Object.
        return Conversions.booleanObject(B_F_Dialog_E.Builder.isCanceledOnTouchOutside((B_F_Dialog_E.Builder)state[0], (JoinPoint)state[1]));
    }
}
