/*
 * Lets around advice proceed into showTextBody with the activity, the String in state[1] and the
 * join point in state[2]. Because the body is void, run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdStringThirdAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdStringThirdAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.showTextBody((IntelligentLockGetPwdActivity)state[0], (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
