/*
 * Captures a ConfirmBDialogBuilder and a JoinPoint, and run then returns the static getConfirmText
 * helper's result for them, so a different slot order breaks the casts.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getConfirmText.
public class EditTextDialogBuilderGetConfirmTextClosure extends AroundClosure
{
    public EditTextDialogBuilderGetConfirmTextClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getConfirmText((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
