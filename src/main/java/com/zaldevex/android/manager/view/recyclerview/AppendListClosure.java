package com.zaldevex.android.manager.view.recyclerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for BaseAdapter.appendListAroundBody: adapter, added list, join point.
 */
public class AppendListClosure extends AroundClosure {
    public AppendListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseAdapter.appendListAroundBody((BaseAdapter) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
