/*
 * Saves the builder and JoinPoint given to its constructor, and run hands them to the static
 * getContent helper and returns the result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getContent.
public class EditTextDialogBuilderGetContentClosure extends AroundClosure
{
    public EditTextDialogBuilderGetContentClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getContent((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
