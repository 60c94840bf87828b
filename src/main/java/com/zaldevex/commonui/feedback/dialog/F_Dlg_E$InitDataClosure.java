/*
 * Holds the F_Dlg_E instance and its join point, so that TraceAspect's around advice can run the
 * real initData body.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * F_Dlg_E 中 initData 方法的 切点
 */
public class F_Dlg_E$InitDataClosure extends AroundClosure {


    public F_Dlg_E$InitDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        F_Dlg_E._initDataBody(((F_Dlg_E) this.state[0]), (JoinPoint) this.state[1]);
        // null stands for the void result of initData.
        return null;
    }


}
