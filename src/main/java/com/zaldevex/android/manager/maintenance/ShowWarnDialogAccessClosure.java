package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

/**
 * Proceeds to showWarnDialogCall with the state's slots in order: activity, String, List, join point.
 */
public class ShowWarnDialogAccessClosure extends AroundClosure {
    public ShowWarnDialogAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.showWarnDialogCall((HouseHandoverDetailActivity) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
