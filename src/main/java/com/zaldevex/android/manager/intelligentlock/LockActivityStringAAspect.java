/*
 * Lets around advice proceed into searchBody with the activity, the String argument from state[1]
 * and the join point from state[2]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityStringAAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityStringAAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockActivity.searchBody((IntelligentLockActivity)state[0], (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
