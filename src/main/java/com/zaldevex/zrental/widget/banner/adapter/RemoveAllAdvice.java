/*
 * Closure behind removeAll: run unboxes the start index from state slot 1, passes it with the
 * adapter, removal list and join point to removeAllBody, and returns null.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoveAllAdvice extends AroundClosure {
    public RemoveAllAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseAdapter.removeAllBody((BaseAdapter) this.state[0], Conversions.intValue(this.state[1]), (List) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
