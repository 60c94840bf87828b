/*
 * Calls ReformItemsActivity.getListView with the captured activity and JoinPoint, passing its
 * result straight back.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ 环绕通知闭包:从 state 取出参数并调用原方法体
public class ReformItemsActivityGetListViewCall extends AroundClosure {

    public ReformItemsActivityGetListViewCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the two state slots feed the call: the activity first, then the JoinPoint.
        return ReformItemsActivity.getListView((ReformItemsActivity) state[0], (JoinPoint) state[1]);
    }
}
