/*
 * Invokes IMComnStatementListActivity.launchIntent for around advice. Here slot 0 holds a plain
 * Activity rather than an IMComnStatementListActivity, so any Activity can be replayed.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityListParamsAspect extends AroundClosure {
    public IMComnStatementListActivityListParamsAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are Activity, raw ArrayList, ComnStateParamsInfo, JoinPoint. The ArrayList
        // cast does not check element types, and run returns null.
        IMComnStatementListActivity.launchIntent((Activity) state[0], (ArrayList) state[1], (ComnStateParamsInfo) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
