/*
 * Lets around advice proceed into getSearchButton. state[0] holds the activity and state[1] the
 * join point, and the result is returned without conversion.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityObjectHAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityObjectHAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockActivity.getSearchButton((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
    }
}
