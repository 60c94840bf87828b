/*
 * Lets around advice proceed into getInputViewBody. The activity is read from state[0] and the
 * join point from state[1], and the body's result becomes run's return value.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectUAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectUAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getInputViewBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
