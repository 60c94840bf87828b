/*
 * Returns the result of CheckHouseListActivity.readAdapter for the activity in its state, when
 * around advice proceeds.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListAdapterClosure extends AroundClosure {
    public CheckHouseListAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the activity and index 1 the join point.
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        return CheckHouseListActivity.readAdapter(activity, (JoinPoint)state[1]);
    }
}
