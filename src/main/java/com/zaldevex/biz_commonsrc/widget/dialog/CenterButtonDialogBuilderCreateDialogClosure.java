/*
 * Stores a CenterButtonDialog.Builder and a JoinPoint, and run returns the object that the static
 * createDialog helper produces from them, leaving the args of run unread.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.createDialog.
public class CenterButtonDialogBuilderCreateDialogClosure extends AroundClosure
{
    public CenterButtonDialogBuilderCreateDialogClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.Builder.createDialog((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
    }
}
