/*
 * Closure that the around advice runs to reach the real getMovementFlags logic. It uses the
 * arguments captured when it was built, not the args parameter.
 */
package com.zaldevex.shortvideo.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplaceTouchHelperCallback$AjcClosure1 extends AroundClosure {
    public ReplaceTouchHelperCallback$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is instance, RecyclerView, holder, JoinPoint. The int result is boxed
        // because run must return an Object.
        return Conversions.intObject(ReplaceTouchHelperCallback.getMovementFlagsImpl((ReplaceTouchHelperCallback) state[0], (RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (JoinPoint) state[3]));
    }
}
