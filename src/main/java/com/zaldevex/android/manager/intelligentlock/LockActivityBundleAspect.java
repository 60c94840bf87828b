/*
 * Lets around advice on IntelligentLockActivity proceed into onCreateBody with the activity, the
 * Bundle in state[1] and the join point in state[2]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class LockActivityBundleAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public LockActivityBundleAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockActivity.onCreateBody((IntelligentLockActivity)state[0], (android.os.Bundle)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
