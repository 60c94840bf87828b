/*
 * Lets around advice proceed into selectCheckBoxBody. The state layout is activity, String,
 * CheckBox, then the join point in state[3]. The body is void, so run returns null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdStringCheckBoxAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdStringCheckBoxAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.selectCheckBoxBody((IntelligentLockGetPwdActivity)state[0], (java.lang.String)state[1], (android.widget.CheckBox)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
