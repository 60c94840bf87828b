/*
 * Stores an EditTextDialog.ConfirmBDialogBuilder with its JoinPoint and returns the static
 * createDialog helper's result when run is called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.createDialog.
public class EditTextDialogBuilderCreateDialogClosure extends AroundClosure
{
    public EditTextDialogBuilderCreateDialogClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Slot 0 must be the ConfirmBDialogBuilder, not an EditTextDialog, or the cast throws.
        return EditTextDialog.ConfirmBDialogBuilder.createDialog((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
