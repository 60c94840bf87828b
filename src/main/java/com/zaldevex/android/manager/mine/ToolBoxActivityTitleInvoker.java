/*
 * Around-closure that runs ToolBoxActivity.setupTitle with state[0] as the activity and state[1]
 * as the join point, and returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxActivityTitleInvoker extends AroundClosure {
    public ToolBoxActivityTitleInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        ToolBoxActivity.setupTitle((ToolBoxActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
