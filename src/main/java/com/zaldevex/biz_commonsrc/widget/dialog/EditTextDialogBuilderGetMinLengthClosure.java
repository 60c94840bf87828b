/*
 * Forwards the saved ConfirmBDialogBuilder and JoinPoint to the static getMinLength helper each
 * time run is called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getMinLength.
public class EditTextDialogBuilderGetMinLengthClosure extends AroundClosure
{
    public EditTextDialogBuilderGetMinLengthClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Conversions.intObject wraps the primitive int so it fits the Object return type of run.
        return Conversions.intObject(EditTextDialog.ConfirmBDialogBuilder.getMinLength((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]));
    }
}
