/*
 * Lets around advice proceed into resetInputBody, using the activity from state[0] and the join
 * point from state[1]. The args parameter is ignored and run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdVoidVAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdVoidVAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.resetInputBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
