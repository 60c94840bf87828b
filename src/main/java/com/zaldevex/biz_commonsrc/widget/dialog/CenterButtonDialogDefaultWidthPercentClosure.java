/*
 * Invokes the static defaultWidthPercent helper on the stored CenterButtonDialog and JoinPoint
 * when run is called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of CenterButtonDialog.defaultWidthPercent.
public class CenterButtonDialogDefaultWidthPercentClosure extends AroundClosure
{
    public CenterButtonDialogDefaultWidthPercentClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Conversions.floatObject boxes the float so it can leave run as an Object.
        return Conversions.floatObject(CenterButtonDialog.defaultWidthPercent((CenterButtonDialog)state[0], (JoinPoint)state[1]));
    }
}
