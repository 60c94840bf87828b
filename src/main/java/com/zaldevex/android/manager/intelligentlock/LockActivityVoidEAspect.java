/*
 * Lets around advice proceed into refreshDataBody with the activity in state[0] and the join point
 * in state[1]. Nothing is returned, so run yields null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityVoidEAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityVoidEAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockActivity.refreshDataBody((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
