/*
 * Lets around advice proceed into loadDataBody, passing the activity in state[0] and the join
 * point in state[1]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdVoidNAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdVoidNAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.loadDataBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
