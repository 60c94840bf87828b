/*
 * Holds the F_Dlg_E instance and its join point, so that TraceAspect's around advice can run the
 * real initView body, which relies on initData having run first.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * F_Dlg_E 中 initView 方法的 切点
 */
public class F_Dlg_E$InitViewClosure extends AroundClosure {


    public F_Dlg_E$InitViewClosure(Object[] state) {
        super(state);
    }


    @Override
    public Object run(Object[] args) {

        F_Dlg_E._initViewBody(((F_Dlg_E) this.state[0]), (JoinPoint) this.state[1]);
        return null;
    }


}
