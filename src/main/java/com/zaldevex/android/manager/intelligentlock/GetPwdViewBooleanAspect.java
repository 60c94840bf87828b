/*
 * Lets around advice proceed into IntelligentLockGetPwdActivity$6.onClickAdvice. That instance
 * comes from state[0], the View from state[1], the unboxed boolean from state[2] and the join
 * point from state[3].
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdViewBooleanAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdViewBooleanAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        // The args parameter is never read, so values given to proceed cannot replace the captured
        // View or boolean.
        IntelligentLockGetPwdActivity$6.onClickAdvice((IntelligentLockGetPwdActivity$6)state[0], (android.view.View)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
