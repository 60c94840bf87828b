/*
 * Proceeds into CheckHouseListActivity.setTypeAdapter with the activity and list held in its
 * state.
 */
package com.zaldevex.android.manager.maintenance.check;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListTypeAdapterClosure extends AroundClosure {
    public CheckHouseListTypeAdapterClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indices are 0 activity, 1 raw list (unchecked) and 2 join point; run returns null
        // for the void body.
        Object[] state = this.state;
        CheckHouseListActivity activity = (CheckHouseListActivity)state[0];
        List list = (List)state[1];
        CheckHouseListActivity.setTypeAdapter(activity, list, (JoinPoint)state[2]);
        return null;
    }
}
