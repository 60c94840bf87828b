/*
 * State starts with an android Context instead of a dialog, and run passes it and the JoinPoint in
 * slot 1 to the static createBuilder helper and returns its result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.createBuilder.
public class CenterButtonDialogCreateBuilderClosure extends AroundClosure
{
    public CenterButtonDialogCreateBuilderClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.createBuilder((Context)state[0], (JoinPoint)state[1]);
    }
}
