/*
 * Stores a ConfirmBDialogBuilder and a JoinPoint, and run calls the static showDialog helper with
 * them.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.showDialog.
public class EditTextDialogBuilderShowDialogClosure extends AroundClosure
{
    public EditTextDialogBuilderShowDialogClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        EditTextDialog.ConfirmBDialogBuilder.showDialog((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
        // Run returns null to its caller rather than any helper result.
        return null;
    }
}
