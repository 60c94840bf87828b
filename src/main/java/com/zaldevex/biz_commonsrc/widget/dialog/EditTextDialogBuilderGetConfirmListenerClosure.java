/*
 * On run, calls the static getConfirmListener helper with the builder and JoinPoint captured at
 * construction and returns its value.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getConfirmListener.
public class EditTextDialogBuilderGetConfirmListenerClosure extends AroundClosure
{
    public EditTextDialogBuilderGetConfirmListenerClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Only the constructor's array is read, and the args of run are left aside.
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getConfirmListener((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
