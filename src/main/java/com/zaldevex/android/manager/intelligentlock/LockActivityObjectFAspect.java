/*
 * Lets around advice proceed into getHistoryList. The activity is in state[0] and the join point
 * in state[1], and the body's result is returned unchanged.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityObjectFAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityObjectFAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockActivity.getHistoryList((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
