/*
 * Closure that the around advice runs to reach onSwipedImpl with the instance, holder, boxed
 * direction and JoinPoint captured in state.
 */
package com.zaldevex.shortvideo.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplaceTouchHelperCallback$AjcClosure5 extends AroundClosure {
    public ReplaceTouchHelperCallback$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The direction sits boxed in state[2] and is unboxed back to int before the call.
        ReplaceTouchHelperCallback.onSwipedImpl((ReplaceTouchHelperCallback) state[0], (RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
