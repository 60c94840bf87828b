package com.zaldevex.android.manager.view.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for BaseAdapter.appendItemAroundBody: adapter, item, join point.
 */
public class AppendItemClosure extends AroundClosure {
    public AppendItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseAdapter.appendItemAroundBody((BaseAdapter) state[0], state[1], (JoinPoint) state[2]);
        return null;
    }
}
