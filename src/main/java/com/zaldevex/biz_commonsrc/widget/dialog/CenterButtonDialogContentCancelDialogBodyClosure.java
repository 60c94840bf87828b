/*
 * State here holds six entries in a fixed order: a Context, three Strings, an
 * OnDialogClickListener and the JoinPoint last. Run casts each slot and returns what the static
 * contentCancelDialogBody helper yields.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.contentCancelDialogBody.
public class CenterButtonDialogContentCancelDialogBodyClosure extends AroundClosure
{
    public CenterButtonDialogContentCancelDialogBodyClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.contentCancelDialogBody((Context)state[0], (String)state[1], (String)state[2], (String)state[3], (BaseBTeamDialog.OnDialogClickListener)state[4], (JoinPoint)state[5]);
    }
}
