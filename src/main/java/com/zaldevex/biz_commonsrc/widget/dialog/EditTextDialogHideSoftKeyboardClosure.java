/*
 * Holds an EditTextDialog and its JoinPoint, and run hands them to the static hideSoftKeyboard
 * helper and then returns null rather than any helper result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of EditTextDialog.hideSoftKeyboard.
public class EditTextDialogHideSoftKeyboardClosure extends AroundClosure
{
    public EditTextDialogHideSoftKeyboardClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        EditTextDialog.hideSoftKeyboard((EditTextDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
