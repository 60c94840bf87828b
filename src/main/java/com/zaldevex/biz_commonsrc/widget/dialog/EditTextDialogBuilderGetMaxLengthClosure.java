/*
 * Calls the static getMaxLength helper on the stored ConfirmBDialogBuilder and JoinPoint when run
 * is invoked.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getMaxLength.
public class EditTextDialogBuilderGetMaxLengthClosure extends AroundClosure
{
    public EditTextDialogBuilderGetMaxLengthClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The int result is boxed by Conversions.intObject, since run can only return an Object.
        return Conversions.intObject(EditTextDialog.ConfirmBDialogBuilder.getMaxLength((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]));
    }
}
