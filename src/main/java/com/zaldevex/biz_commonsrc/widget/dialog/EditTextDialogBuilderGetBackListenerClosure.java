/*
 * Run forwards the stored ConfirmBDialogBuilder and JoinPoint to the static getBackListener helper
 * and returns whatever it gives, ignoring the args passed to run.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getBackListener.
public class EditTextDialogBuilderGetBackListenerClosure extends AroundClosure
{
    public EditTextDialogBuilderGetBackListenerClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getBackListener((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
