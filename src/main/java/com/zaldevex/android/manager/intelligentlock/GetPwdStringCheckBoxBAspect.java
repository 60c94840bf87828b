/*
 * Lets around advice proceed into toggleCheckBoxBody. The activity, String and CheckBox are read
 * from state[0] to state[2] and the join point from state[3]. run returns null because the body is
 * void.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdStringCheckBoxBAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdStringCheckBoxBAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.toggleCheckBoxBody((IntelligentLockGetPwdActivity)state[0], (java.lang.String)state[1], (android.widget.CheckBox)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
