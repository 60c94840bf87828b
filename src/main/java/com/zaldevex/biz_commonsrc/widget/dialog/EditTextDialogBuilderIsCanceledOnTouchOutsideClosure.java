/*
 * Invokes the static isCanceledOnTouchOutside helper of ConfirmBDialogBuilder with the stored
 * builder and JoinPoint.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.isCanceledOnTouchOutside.
public class EditTextDialogBuilderIsCanceledOnTouchOutsideClosure extends AroundClosure
{
    public EditTextDialogBuilderIsCanceledOnTouchOutsideClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The boolean answer is boxed via Conversions.booleanObject so run can return it, and the
        // args of run stay unread.
        return Conversions.booleanObject(EditTextDialog.ConfirmBDialogBuilder.isCanceledOnTouchOutside((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]));
    }
}
