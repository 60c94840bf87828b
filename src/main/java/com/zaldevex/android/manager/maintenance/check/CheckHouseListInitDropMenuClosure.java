/*
 * Runs CheckHouseListActivity.initDropMenuBody for the activity held in state when around advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListInitDropMenuClosure extends AroundClosure {
    public CheckHouseListInitDropMenuClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 holds the activity and index 1 the join point; the body returns nothing, so run
        // returns null.
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        CheckHouseListActivity.initDropMenuBody(activity, (JoinPoint)state[1]);
        return null;
    }
}
