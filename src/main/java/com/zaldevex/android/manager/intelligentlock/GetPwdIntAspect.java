/*
 * Lets around advice proceed into getItemBody. The int argument is unboxed from state[1], the join
 * point is taken from state[2], and the body's result is returned unchanged.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdIntAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdIntAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getItemBody((IntelligentLockGetPwdActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]);
    }
}
