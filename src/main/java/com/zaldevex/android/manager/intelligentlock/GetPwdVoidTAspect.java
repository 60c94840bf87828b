/*
 * Lets around advice proceed into refreshPageBody for the activity from state[0] and the join
 * point from state[1]. The body returns nothing, so run yields null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdVoidTAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdVoidTAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.refreshPageBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
