/*
 * Run passes the saved CenterButtonDialog.Builder and JoinPoint to the static getCancelText helper
 * and returns its result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.getCancelText.
public class CenterButtonDialogBuilderGetCancelTextClosure extends AroundClosure
{
    public CenterButtonDialogBuilderGetCancelTextClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // A state array in another order fails the casts.
        return CenterButtonDialog.Builder.getCancelText((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
    }
}
