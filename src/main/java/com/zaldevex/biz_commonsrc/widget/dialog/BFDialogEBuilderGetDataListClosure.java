/*
 * Run feeds the stored builder (state slot 0) and JoinPoint (slot 1) to the static getDataList
 * helper and returns that result, and the args passed to run go unused.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of B_F_Dialog_E.Builder.getDataList.
public class BFDialogEBuilderGetDataListClosure extends AroundClosure
{
    public BFDialogEBuilderGetDataListClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return B_F_Dialog_E.Builder.getDataList((B_F_Dialog_E.Builder)state[0], (JoinPoint)state[1]);
    }
}
