/*
 * Expects six state entries: a Context, three Strings, an OnDialogClickListener and finally the
 * JoinPoint. Run forwards them in that order to the static titleDialogBody helper and returns its
 * result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.titleDialogBody.
public class CenterButtonDialogTitleDialogBodyClosure extends AroundClosure
{
    public CenterButtonDialogTitleDialogBodyClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.titleDialogBody((Context)state[0], (String)state[1], (String)state[2], (String)state[3], (BaseBTeamDialog.OnDialogClickListener)state[4], (JoinPoint)state[5]);
    }
}
