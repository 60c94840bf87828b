/*
 * Closure that the around advice runs to reach clearViewImpl with the instance, RecyclerView,
 * holder and JoinPoint captured in state.
 */
package com.zaldevex.shortvideo.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplaceTouchHelperCallback$AjcClosure9 extends AroundClosure {
    public ReplaceTouchHelperCallback$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The target is an instance method, so it is called on state[0]. It returns nothing, hence
        // null.
        Object[] state = this.state;
        ((ReplaceTouchHelperCallback) state[0]).clearViewImpl((RecyclerView) state[1], (RecyclerView.ViewHolder) state[2], (JoinPoint) state[3]);
        return null;
    }
}
