/*
 * Holds the dialog and its join point, so that TraceAspect's around advice can run the real show
 * body.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * BaseZaldevexDialog 中 show 方法的切点
 */
public class BaseZaldevexDialog$ShowClosure extends AroundClosure {


    public BaseZaldevexDialog$ShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 1 holds the join point here because show takes no arguments.
        BaseZaldevexDialog.showBody(((BaseZaldevexDialog) this.state[0]), (JoinPoint) this.state[1]);
        return null;
    }


}
