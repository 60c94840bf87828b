/*
 * Lets AspectJ around advice proceed into checkStateBody. The call is rebuilt from the captured
 * state: the activity, a boolean argument and the join point.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdBooleanAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdBooleanAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        // The boolean argument is unboxed from state[1]. The boolean result is boxed again because
        // run must return an Object.
        return org.aspectj.runtime.internal.Conversions.booleanObject(IntelligentLockGetPwdActivity.checkStateBody((IntelligentLockGetPwdActivity)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]));
    }
}
