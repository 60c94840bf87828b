/*
 * Lets around advice proceed into checkBoxClickedBody. The arguments are unpacked in order:
 * activity, String, CheckBox and join point at indices 0 to 3. The body returns nothing, so run
 * yields null.
 */
package com.zaldevex.android.manager.intelligentlock;

public class GetPwdStringCheckBoxCAspect extends org.aspectj.runtime.internal.AroundClosure
{
    public GetPwdStringCheckBoxCAspect(Object[] state)
    {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args)
    {
        java.lang.Object[] state = this.state;
        IntelligentLockGetPwdActivity.checkBoxClickedBody((IntelligentLockGetPwdActivity)state[0], (java.lang.String)state[1], (android.widget.CheckBox)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
