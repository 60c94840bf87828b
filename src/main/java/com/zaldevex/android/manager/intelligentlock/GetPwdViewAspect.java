/*
 * Lets around advice proceed into onClickBody with the activity, the clicked View from state[1]
 * and the join point from state[2]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdViewAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdViewAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.onClickBody((IntelligentLockGetPwdActivity)state[0], (android.view.View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
