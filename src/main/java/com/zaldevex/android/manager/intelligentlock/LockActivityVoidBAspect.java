/*
 * Lets around advice proceed into onResumeBody using the activity from state[0] and the join point
 * from state[1]. The body returns nothing, so run yields null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityVoidBAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityVoidBAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockActivity.onResumeBody((IntelligentLockActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
