/*
 * Keeps a B_F_Dialog_E and its JoinPoint in the state array, and run ignores its own args and
 * hands that stored pair to the static bindViews helper.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.bindViews.
public class BFDialogEBindViewsClosure extends AroundClosure
{
    public BFDialogEBindViewsClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        B_F_Dialog_E.bindViews((B_F_Dialog_E)state[0], (JoinPoint)state[1]);
        return null;
    }
}
