/*
 * Forwards the stored B_F_Dialog_E and JoinPoint to the static defaultWidthPercent helper when run
 * is called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of B_F_Dialog_E.defaultWidthPercent.
public class BFDialogEDefaultWidthPercentClosure extends AroundClosure
{
    public BFDialogEDefaultWidthPercentClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The float result is wrapped with Conversions.floatObject so it can travel back as an
        // Object.
        return Conversions.floatObject(B_F_Dialog_E.defaultWidthPercent((B_F_Dialog_E)state[0], (JoinPoint)state[1]));
    }
}
