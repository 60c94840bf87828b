/*
 * Lets around advice proceed into getListViewBody. The activity is in state[0] and the join point
 * in state[1], and the body's result is returned unchanged to the advice.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdObjectPAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdObjectPAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.getListViewBody((IntelligentLockGetPwdActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
