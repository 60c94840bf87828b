/*
 * Run hands the stored builder and JoinPoint to the static getContextRef helper and returns its
 * result as an Object.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.getContextRef.
public class CenterButtonDialogBuilderGetContextRefClosure extends AroundClosure
{
    public CenterButtonDialogBuilderGetContextRefClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The casts assume state[0] is a CenterButtonDialog.Builder.
        return CenterButtonDialog.Builder.getContextRef((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]);
    }
}
