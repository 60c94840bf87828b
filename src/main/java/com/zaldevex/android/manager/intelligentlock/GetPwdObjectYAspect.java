/*
 * Lets around advice proceed into getPasswordBody. The activity is in state[0] and the join point
 * in state[1], and whatever the body returns is passed straight back.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectYAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectYAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getPasswordBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
