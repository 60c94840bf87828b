/*
 * Lets around advice proceed into getButtonBody. state[0] supplies the activity and state[1] the
 * join point, and the body's result is returned directly as an Object.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectWAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectWAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getButtonBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
