/*
 * Lets around advice proceed into releaseBody for the activity in state[0], passing the join point
 * from state[1]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdVoidCAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdVoidCAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.releaseBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
