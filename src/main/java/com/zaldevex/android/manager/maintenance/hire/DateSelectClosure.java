/*
 * Runs QueryHireLifeBillFragment$8.onTimeSelectBody when the around advice proceeds. The listener,
 * selected Date, View and join point come from state in that order, and run returns null to the
 * advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateSelectClosure extends AroundClosure {
    public DateSelectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        QueryHireLifeBillFragment$8.onTimeSelectBody((QueryHireLifeBillFragment$8) this.state[0], (Date) this.state[1], (View) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
