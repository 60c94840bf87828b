/*
 * Runs the static isCanceledOnTouchOutside helper on the saved CenterButtonDialog and JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of CenterButtonDialog.isCanceledOnTouchOutside.
public class CenterButtonDialogIsCanceledOnTouchOutsideClosure extends AroundClosure
{
    public CenterButtonDialogIsCanceledOnTouchOutsideClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The result is boxed with Conversions.booleanObject because run must return an Object,
        // and the args parameter is not read.
        return Conversions.booleanObject(CenterButtonDialog.isCanceledOnTouchOutside((CenterButtonDialog)state[0], (JoinPoint)state[1]));
    }
}
