/*
 * Lets around advice proceed into getTitleViewBody. The activity is read from state[0] and the
 * join point from state[1], and whatever the body returns is passed straight back.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectOAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectOAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getTitleViewBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
