/*
 * Lets around advice proceed into initTitleBody for the activity in state[0] and the join point in
 * state[1]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityVoidAAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityVoidAAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockActivity.initTitleBody((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
