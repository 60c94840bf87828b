/*
 * Resumes showWarnDialogBody with four captured slots: the activity, a String, a List and the join
 * point.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailStringListVoidInvoker extends AroundClosure {
    public HouseHandoverDetailStringListVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are cast by position. If the String and List slots are swapped, a
        // ClassCastException is thrown.
        HouseHandoverDetailActivity.showWarnDialogBody((HouseHandoverDetailActivity) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
