/*
 * Lets around advice proceed into resumePageBody using the activity from state[0] and the join
 * point from state[1]. The body returns nothing, so run yields null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdVoidBAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdVoidBAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.resumePageBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
