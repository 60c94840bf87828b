/*
 * Lets around advice proceed into getAdapterBody. The activity comes from state[0] and the join
 * point from state[1], and the returned object is handed back without conversion.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectQAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectQAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getAdapterBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
