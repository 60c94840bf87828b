/*
 * Captures a CenterButtonDialog.Builder with its JoinPoint and returns the static getContent
 * helper's result each time run is called.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.getContent.
public class CenterButtonDialogBuilderGetContentClosure extends AroundClosure
{
    public CenterButtonDialogBuilderGetContentClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Reads the array given to the constructor, not the args of run.
        Object[] state = this.state;
        return CenterButtonDialog.Builder.getContent((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
    }
}
