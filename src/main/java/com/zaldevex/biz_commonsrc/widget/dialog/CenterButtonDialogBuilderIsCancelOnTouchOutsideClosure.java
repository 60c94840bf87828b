/*
 * Calls the static isCancelOnTouchOutside helper with the saved CenterButtonDialog.Builder and
 * JoinPoint whenever run is invoked.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original body of CenterButtonDialog.Builder.isCancelOnTouchOutside.
public class CenterButtonDialogBuilderIsCancelOnTouchOutsideClosure extends AroundClosure
{
    public CenterButtonDialogBuilderIsCancelOnTouchOutsideClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The primitive boolean is boxed by Conversions.booleanObject so run can return it as an
        // Object.
        return Conversions.booleanObject(CenterButtonDialog.Builder.isCancelOnTouchOutside((CenterButtonDialog.Builder)state[0], (JoinPoint)state[1]));
    }
}
