/*
 * Returns the result of CheckHouseListActivity.readRefreshLayout for the stored activity when
 * around advice proceeds.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListRefreshLayoutClosure extends AroundClosure {
    public CheckHouseListRefreshLayoutClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State index 0 is the activity and index 1 the join point; no other entries are read.
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        return CheckHouseListActivity.readRefreshLayout(activity, (JoinPoint)state[1]);
    }
}
