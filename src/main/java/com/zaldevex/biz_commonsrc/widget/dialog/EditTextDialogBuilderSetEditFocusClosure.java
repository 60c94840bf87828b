/*
 * Unlike the other builder closures here, its state carries three entries: the builder, a boxed
 * boolean and the JoinPoint. Run passes them to the static setEditFocus helper and returns its
 * result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.setEditFocus.
public class EditTextDialogBuilderSetEditFocusClosure extends AroundClosure
{
    public EditTextDialogBuilderSetEditFocusClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes slot 1 back to a primitive boolean.
        return EditTextDialog.ConfirmBDialogBuilder.setEditFocus((EditTextDialog.ConfirmBDialogBuilder)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    }
}
