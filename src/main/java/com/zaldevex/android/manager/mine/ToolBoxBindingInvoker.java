/*
 * Around-closure that calls ToolBoxActivity_ViewBinding.unbindViews with the binding in state[0]
 * and the join point in state[1]. It returns null because the call is void.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxBindingInvoker extends AroundClosure {
    public ToolBoxBindingInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        ToolBoxActivity_ViewBinding.unbindViews((ToolBoxActivity_ViewBinding) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
