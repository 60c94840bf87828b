/*
 * Returns the result of CheckHouseListActivity.readPresenter for the activity at state index 0
 * when around advice proceeds.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListPresenterClosure extends AroundClosure {
    public CheckHouseListPresenterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // Index 1 carries the join point through to the body.
        return CheckHouseListActivity.readPresenter(activity, (JoinPoint)state[1]);
    }
}
