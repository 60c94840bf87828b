/*
 * Lets around advice proceed into getLockInfoBody. The activity comes from state[0] and the join
 * point from state[1], and the body's result is returned unchanged.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectZAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectZAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getLockInfoBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
