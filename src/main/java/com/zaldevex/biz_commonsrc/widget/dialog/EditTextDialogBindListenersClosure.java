/*
 * Saves an EditTextDialog and its JoinPoint, and run passes them to the static bindListeners
 * helper and then returns null rather than any helper result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.bindListeners.
public class EditTextDialogBindListenersClosure extends AroundClosure
{
    public EditTextDialogBindListenersClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        EditTextDialog.bindListeners((EditTextDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
