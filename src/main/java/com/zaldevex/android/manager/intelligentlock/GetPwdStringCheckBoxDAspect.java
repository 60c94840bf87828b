/*
 * Lets around advice proceed into updateCheckBoxBody. It passes the activity, the String, the
 * CheckBox and the join point held at state indices 0 to 3. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdStringCheckBoxDAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdStringCheckBoxDAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.updateCheckBoxBody((IntelligentLockGetPwdActivity)state[0], (java.lang.String)state[1], (android.widget.CheckBox)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
