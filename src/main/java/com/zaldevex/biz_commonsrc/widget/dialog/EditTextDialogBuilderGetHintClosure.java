/*
 * Holds a ConfirmBDialogBuilder and a JoinPoint in state, and run passes them to the static
 * getHint helper and returns what it yields.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getHint.
public class EditTextDialogBuilderGetHintClosure extends AroundClosure
{
    public EditTextDialogBuilderGetHintClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getHint((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
