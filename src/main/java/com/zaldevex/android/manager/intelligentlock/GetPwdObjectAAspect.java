/*
 * Lets around advice proceed into getDataListBody. state[0] holds the activity and state[1] the
 * join point, and the body's result is returned without conversion.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectAAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectAAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getDataListBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
