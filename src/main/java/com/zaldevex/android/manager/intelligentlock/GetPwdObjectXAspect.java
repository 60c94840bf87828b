/*
 * Lets around advice proceed into getSelectedItemBody. The activity is taken from state[0] and the
 * join point from state[1], and the result is returned without unboxing or casting.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectXAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectXAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getSelectedItemBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
