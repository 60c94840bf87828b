/*
 * Holds five state entries, a Context, two Strings, an OnDialogClickListener and then the
 * JoinPoint, and on run passes them in that order to the static contentDialogBody helper and
 * returns its result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.contentDialogBody.
public class CenterButtonDialogContentDialogBodyClosure extends AroundClosure
{
    public CenterButtonDialogContentDialogBodyClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.contentDialogBody((Context)state[0], (String)state[1], (String)state[2], (BaseBTeamDialog.OnDialogClickListener)state[3], (JoinPoint)state[4]);
    }
}
