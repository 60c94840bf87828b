/*
 * Holds a CenterButtonDialog and its JoinPoint, and calling run applies the static
 * bindClickListeners helper to that pair.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.bindClickListeners.
public class CenterButtonDialogBindClickListenersClosure extends AroundClosure
{
    public CenterButtonDialogBindClickListenersClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // State slot 0 must be the dialog and slot 1 the JoinPoint, and run returns null
        // afterwards rather than any helper result.
        CenterButtonDialog.bindClickListeners((CenterButtonDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
