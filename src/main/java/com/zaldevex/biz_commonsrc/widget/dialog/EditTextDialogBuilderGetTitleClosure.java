/*
 * Keeps a ConfirmBDialogBuilder and a JoinPoint from construction, and run returns the static
 * getTitle helper's result for them.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getTitle.
public class EditTextDialogBuilderGetTitleClosure extends AroundClosure
{
    public EditTextDialogBuilderGetTitleClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 0 must be the builder and slot 1 the JoinPoint.
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getTitle((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
