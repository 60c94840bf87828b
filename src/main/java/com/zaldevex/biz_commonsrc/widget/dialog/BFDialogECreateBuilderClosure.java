/*
 * The state starts with an android Context rather than a dialog, and run passes that Context and
 * the JoinPoint in slot 1 to the static createBuilder helper and returns its result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.createBuilder.
public class BFDialogECreateBuilderClosure extends AroundClosure
{
    public BFDialogECreateBuilderClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return B_F_Dialog_E.createBuilder((Context)state[0], (JoinPoint)state[1]);
    }
}
