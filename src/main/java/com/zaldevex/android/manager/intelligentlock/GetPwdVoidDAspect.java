/*
 * Lets around advice proceed into clearInputBody with the activity from state[0] and the join
 * point from state[1]. Nothing is returned, so run yields null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdVoidDAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdVoidDAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.clearInputBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
