/*
 * Around-closure that calls ToolBoxActivity.initData with the activity from state[0] and the join
 * point from state[1], then returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxActivityInitInvoker extends AroundClosure {
    public ToolBoxActivityInitInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        ToolBoxActivity.initData((ToolBoxActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
