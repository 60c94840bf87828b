/*
 * Saves a CenterButtonDialog and a JoinPoint at construction, and run sends them to the static
 * bindViews helper and then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.bindViews.
public class CenterButtonDialogBindViewsClosure extends AroundClosure
{
    public CenterButtonDialogBindViewsClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        CenterButtonDialog.bindViews((CenterButtonDialog)state[0], (JoinPoint)state[1]);
        return null;
    }
}
