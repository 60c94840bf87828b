/*
 * Around-closure that runs PersonalCenterFragment_ViewBinding.clearFields with the binding from
 * state[0] and the join point from state[1]. It returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterBindingInvoker extends AroundClosure {
    public PersonalCenterBindingInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        PersonalCenterFragment_ViewBinding.clearFields((PersonalCenterFragment_ViewBinding) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
