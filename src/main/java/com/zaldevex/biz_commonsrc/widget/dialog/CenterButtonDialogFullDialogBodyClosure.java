/*
 * Needs seven state entries in order: a Context, four Strings, an OnDialogClickListener and the
 * JoinPoint. Run casts each slot and returns the static fullDialogBody helper's result, and a
 * shorter array fails with an index error.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.fullDialogBody.
public class CenterButtonDialogFullDialogBodyClosure extends AroundClosure
{
    public CenterButtonDialogFullDialogBodyClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.fullDialogBody((Context)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (BaseBTeamDialog.OnDialogClickListener)state[5], (JoinPoint)state[6]);
    }
}
