/*
 * Lets around advice proceed into findByTextBody with the activity, the String from state[1] and
 * the join point from state[2]. The body's result is returned as is.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdStringObjectAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdStringObjectAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        return IntelligentLockGetPwdActivity.findByTextBody((IntelligentLockGetPwdActivity)state[0], (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]);
    }
}
