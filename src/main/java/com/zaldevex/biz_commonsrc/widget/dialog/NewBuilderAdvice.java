/*
 * Closure that ignores its run arguments and returns EditTextDialog.createBuilder for the Context
 * at state index 0 and the join point at index 1.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewBuilderAdvice extends AroundClosure {
    public NewBuilderAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditTextDialog.createBuilder((Context) state[0], (JoinPoint) state[1]);
    }
}
