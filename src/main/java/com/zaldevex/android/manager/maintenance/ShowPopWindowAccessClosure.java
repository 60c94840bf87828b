package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.util.List;

/**
 * Proceeds to showPopWindowCall with the state's slots in order: activity, List, join point.
 */
public class ShowPopWindowAccessClosure extends AroundClosure {
    public ShowPopWindowAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HouseHandoverDetailActivity.showPopWindowCall((HouseHandoverDetailActivity) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
