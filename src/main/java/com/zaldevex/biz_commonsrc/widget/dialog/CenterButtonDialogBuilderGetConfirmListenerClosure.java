/*
 * Keeps a CenterButtonDialog.Builder in state slot 0 and a JoinPoint in slot 1, and run returns
 * the static getConfirmListener helper's result for them.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.getConfirmListener.
public class CenterButtonDialogBuilderGetConfirmListenerClosure extends AroundClosure
{
    public CenterButtonDialogBuilderGetConfirmListenerClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.Builder.getConfirmListener((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
    }
}
