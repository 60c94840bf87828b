/*
 * Keeps a ConfirmBDialogBuilder in state slot 0 and its JoinPoint in slot 1, and run returns the
 * static getCancelText helper's result for that pair.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getCancelText.
public class EditTextDialogBuilderGetCancelTextClosure extends AroundClosure
{
    public EditTextDialogBuilderGetCancelTextClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getCancelText((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
