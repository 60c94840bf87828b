/*
 * Proceeds into CheckHouseListActivity.activityResultBody with the request code, result code and
 * Intent stored in its state.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckHouseListResultClosure extends AroundClosure {
    public CheckHouseListResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        // The order is activity, request code, result code, Intent, then the join point at 4; both
        // codes sit in state boxed, and Conversions.intValue turns them back into ints.
        int requestCode = Conversions.intValue(state[1]);
        int resultCode = Conversions.intValue(state[2]);
        Intent data = (Intent)state[3];
        CheckHouseListActivity.activityResultBody(activity, requestCode, resultCode, data, (JoinPoint)state[4]);
        return null;
    }
}
