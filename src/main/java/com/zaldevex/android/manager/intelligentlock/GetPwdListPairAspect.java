/*
 * Lets around advice proceed into mergeListsBody. It passes the two List arguments captured in
 * state[1] and state[2] and the join point from state[3], and returns the result as is.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdListPairAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdListPairAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.mergeListsBody((IntelligentLockGetPwdActivity)state[0], (java.util.List)state[1], (java.util.List)state[2], (org.aspectj.lang.JoinPoint)state[3]);
    }
}
