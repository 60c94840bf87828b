/*
 * Saves the builder and JoinPoint given at construction, and run returns the static getTitle
 * helper's result for them and never reads its own args.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.getTitle.
public class CenterButtonDialogBuilderGetTitleClosure extends AroundClosure
{
    public CenterButtonDialogBuilderGetTitleClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.Builder.getTitle((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
    }
}
