/*
 * Lets around advice proceed into callRefreshData using the activity from state[0] and the join
 * point from state[1]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityVoidIAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityVoidIAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockActivity.callRefreshData((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
