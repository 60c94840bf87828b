/*
 * Runs CheckHouseListActivity.closeMenu for the activity at state index 0 when around advice
 * proceeds.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListCloseMenuClosure extends AroundClosure {
    public CheckHouseListCloseMenuClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index 1 holds the join point, which is passed to the body; nothing is returned.
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        CheckHouseListActivity.closeMenu(activity, (JoinPoint)state[1]);
        return null;
    }
}
