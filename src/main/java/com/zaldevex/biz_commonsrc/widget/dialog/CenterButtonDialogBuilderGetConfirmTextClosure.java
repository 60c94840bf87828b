/*
 * On run, forwards the stored builder and JoinPoint to the static getConfirmText helper and hands
 * back its value, and the args given to run are not consulted.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.getConfirmText.
public class CenterButtonDialogBuilderGetConfirmTextClosure extends AroundClosure
{
    public CenterButtonDialogBuilderGetConfirmTextClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return CenterButtonDialog.Builder.getConfirmText((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
    }
}
