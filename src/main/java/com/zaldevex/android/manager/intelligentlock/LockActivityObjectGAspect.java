/*
 * Lets around advice proceed into getSearchEdit. The activity comes from state[0] and the join
 * point from state[1], and whatever the body returns is passed straight back.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityObjectGAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityObjectGAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockActivity.getSearchEdit((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
