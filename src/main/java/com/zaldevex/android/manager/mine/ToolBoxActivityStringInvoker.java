/*
 * Around-closure for ToolBoxActivity.replaceFragment whose state holds the activity, a String
 * argument and the join point, in that order. run returns null.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolBoxActivityStringInvoker extends AroundClosure {
    public ToolBoxActivityStringInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        ToolBoxActivity.replaceFragment((ToolBoxActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
