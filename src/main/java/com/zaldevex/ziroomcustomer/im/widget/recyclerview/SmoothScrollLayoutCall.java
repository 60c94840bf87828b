package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-closure for SmoothScrollLayoutManager.smoothScrollTo. State holds the
 * manager, the RecyclerView, the RecyclerView.State, a boxed target position and the join point;
 * run returns null.
 */
public class SmoothScrollLayoutCall extends AroundClosure {
    public SmoothScrollLayoutCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmoothScrollLayoutManager.smoothScrollTo((SmoothScrollLayoutManager) state[0], (RecyclerView) state[1],
                (RecyclerView.State) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
