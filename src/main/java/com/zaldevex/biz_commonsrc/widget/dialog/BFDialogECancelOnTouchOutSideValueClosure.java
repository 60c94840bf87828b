/*
 * Calls the static cancelOnTouchOutSideValue helper with the stored B_F_Dialog_E and JoinPoint
 * when run is invoked.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of B_F_Dialog_E.cancelOnTouchOutSideValue.
public class BFDialogECancelOnTouchOutSideValueClosure extends AroundClosure
{
    public BFDialogECancelOnTouchOutSideValueClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The boolean result is boxed via Conversions.booleanObject to fit the Object return type
        // of run.
        return Conversions.booleanObject(B_F_Dialog_E.cancelOnTouchOutSideValue((B_F_Dialog_E)state[0], (JoinPoint)state[1]));
    }
}
