/*
 * Proceeds into CheckHouseListActivity.performCreate with the activity and Bundle from its state,
 * so around advice wraps that step.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListBundleClosure extends AroundClosure {
    public CheckHouseListBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indices are 0 activity, 1 Bundle and 2 join point; run returns null because the body
        // is void.
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        Bundle bundle = (Bundle)state[1];
        CheckHouseListActivity.performCreate(activity, bundle, (JoinPoint)state[2]);
        return null;
    }
}
