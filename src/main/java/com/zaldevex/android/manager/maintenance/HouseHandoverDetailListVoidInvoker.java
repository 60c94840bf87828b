/*
 * Resumes showPopWindowBody with the activity from state slot 0, the List from slot 1 and the join
 * point from slot 2.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailListVoidInvoker extends AroundClosure {
    public HouseHandoverDetailListVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The List is a raw type, so its element type is not checked here.
        HouseHandoverDetailActivity.showPopWindowBody((HouseHandoverDetailActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
