/*
 * Around-closure for WrapLinearLayoutManager.layoutChildren. run passes the manager, the
 * RecyclerView.Recycler, the RecyclerView.State and the JoinPoint from state slots 0 to 3 in that
 * order. It ignores its own args and returns null rather than any result.
 */
package com.zaldevex.android.manager.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;

public class WrapLinearLayoutManagerCallLayout extends org.aspectj.runtime.internal.AroundClosure {
    public WrapLinearLayoutManagerCallLayout(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WrapLinearLayoutManager.layoutChildren((WrapLinearLayoutManager) state[0],
                                               (RecyclerView.Recycler) state[1], (RecyclerView.State) state[2],
                                               (JoinPoint) state[3]);
        return null;
    }
}
