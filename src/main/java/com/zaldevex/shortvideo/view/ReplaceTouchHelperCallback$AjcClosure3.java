/*
 * Closure that the around advice runs to reach the real onMove logic. It uses the arguments
 * captured when it was built, not the args parameter of run.
 */
package com.zaldevex.shortvideo.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplaceTouchHelperCallback$AjcClosure3 extends AroundClosure {
    public ReplaceTouchHelperCallback$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state has five slots: instance, RecyclerView, source, target and JoinPoint. The
        // boolean result is boxed for run.
        return Conversions.booleanObject(ReplaceTouchHelperCallback.onMoveImpl((ReplaceTouchHelperCallback) state[0], (RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (RecyclerView.ViewHolder) state[3], (JoinPoint) state[4]));
    }
}
