/*
 * Closure that the around advice runs to reach onSelectedChangedImpl, unboxing the action state
 * captured when it was built.
 */
package com.zaldevex.shortvideo.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ReplaceTouchHelperCallback$AjcClosure7 extends AroundClosure {
    public ReplaceTouchHelperCallback$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The call goes through state[0] because the target is an instance method that calls
        // super. It is void, so run returns null.
        Object[] state = this.state;
        ((ReplaceTouchHelperCallback) state[0]).onSelectedChangedImpl((RecyclerView.ViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
