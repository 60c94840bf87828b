/*
 * Holds only the context and the join point, because newBuilder is static and has no instance, so
 * that the around advice can create the builder.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * F_Dlg_E 中 newBuilder 方法的 切点
 */
public class F_Dlg_E$NewBuilderClosure extends AroundClosure {


    public F_Dlg_E$NewBuilderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return F_Dlg_E.newBuilderBody((Context) this.state[0], (JoinPoint) this.state[1]);
    }


}
