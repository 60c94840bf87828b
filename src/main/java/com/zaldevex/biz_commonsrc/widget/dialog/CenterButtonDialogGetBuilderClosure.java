/*
 * Keeps a CenterButtonDialog and a JoinPoint from its constructor and returns what the static
 * getBuilder helper gives for them whenever run is called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.getBuilder.
public class CenterButtonDialogGetBuilderClosure extends AroundClosure
{
    public CenterButtonDialogGetBuilderClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.getBuilder((CenterButtonDialog)state[0], (JoinPoint)state[1]);
    }
}
