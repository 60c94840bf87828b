/*
 * Closure that the trace aspect's around advice runs to perform addData: run unpacks the adapter
 * and list from its state array, calls BaseAdapter.addDataBody and returns null.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddDataAdvice extends AroundClosure {
    public AddDataAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseAdapter.addDataBody((BaseAdapter) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
