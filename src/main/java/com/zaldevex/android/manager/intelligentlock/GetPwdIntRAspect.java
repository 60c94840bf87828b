/*
 * Lets around advice proceed into getCountBody for the activity in state[0] and the join point in
 * state[1]. The int result is boxed so that run can return it as an Object.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdIntRAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdIntRAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(IntelligentLockGetPwdActivity.getCountBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]));
    }
}
