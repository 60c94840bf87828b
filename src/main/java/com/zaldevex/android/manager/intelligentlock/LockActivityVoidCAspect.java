/*
 * Lets around advice proceed into initViewBody with the activity in state[0] and the join point in
 * state[1]. The args parameter is ignored and run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityVoidCAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityVoidCAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockActivity.initViewBody((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
