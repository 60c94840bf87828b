/*
 * Lets around advice proceed into getTypeBody for the activity in state[0] and the join point in
 * state[1]. The int result is boxed because run returns an Object.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdIntSAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdIntSAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(IntelligentLockGetPwdActivity.getTypeBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]));
    }
}
