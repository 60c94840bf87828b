/*
 * Holds the builder and its join point, so that TraceAspect's around advice can run the real build
 * body.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * F_Dlg_E.F_Dlg_EBuilder 中 build 方法的 切点
 */
public class F_Dlg_E$F_Dlg_EBuilder$BuildClosure extends AroundClosure {


    public F_Dlg_E$F_Dlg_EBuilder$BuildClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Hands the built root view back through the advice to build.
        return F_Dlg_E.F_Dlg_EBuilder._buildBody(((F_Dlg_E.F_Dlg_EBuilder) this.state[0]), (JoinPoint) this.state[1]);
    }


}
