/*
 * Stores a CenterButtonDialog.Builder and a JoinPoint, and run calls the static showDialog helper
 * with them.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.showDialog.
public class CenterButtonDialogBuilderShowDialogClosure extends AroundClosure
{
    public CenterButtonDialogBuilderShowDialogClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        CenterButtonDialog.Builder.showDialog((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
        // Run gives null rather than anything from showDialog.
        return null;
    }
}
