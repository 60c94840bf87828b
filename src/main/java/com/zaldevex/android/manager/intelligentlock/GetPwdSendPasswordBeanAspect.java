/*
 * Lets around advice proceed into sendPasswordBody with the activity, the SendPasswordBean from
 * state[1] and the join point from state[2]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdSendPasswordBeanAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdSendPasswordBeanAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.sendPasswordBody((IntelligentLockGetPwdActivity)state[0], (com.zaldevex.android.manager.bean.SendPasswordBean)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
