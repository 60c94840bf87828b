/*
 * Lets around advice proceed into setTextBody with the activity, the String in state[1] and the
 * join point in state[2]. Nothing is returned, so run yields null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdStringAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdStringAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.setTextBody((IntelligentLockGetPwdActivity)state[0], (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
