/*
 * Returns the static getContextRef helper's result for the stored ConfirmBDialogBuilder and
 * JoinPoint each time run is called, without reading the args of run.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.ConfirmBDialogBuilder.getContextRef.
public class EditTextDialogBuilderGetContextRefClosure extends AroundClosure
{
    public EditTextDialogBuilderGetContextRefClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return EditTextDialog.ConfirmBDialogBuilder.getContextRef((EditTextDialog.ConfirmBDialogBuilder)state[0], (JoinPoint)state[1]);
    }
}
