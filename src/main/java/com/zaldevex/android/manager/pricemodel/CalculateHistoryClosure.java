/*
 * Around-closure that, when the trace aspect proceeds, replays the onCreate body of
 * CalculateHistoryH5Activity from the state captured at creation.
 */
package com.zaldevex.android.manager.pricemodel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculateHistoryClosure extends AroundClosure {
    public CalculateHistoryClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // args is ignored; the slots are activity, bundle and join point, in the order onCreate
        // packs them.
        Object[] state = this.state;
        CalculateHistoryH5Activity.openHistoryPage((CalculateHistoryH5Activity)state[0],
                (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
