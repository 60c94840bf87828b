/*
 * Closure that calls AgentPrizeRecordH5Activity.launchRecordList with the activity, Bundle and
 * join point from state slots 0, 1 and 2. The arguments given to run are ignored, and it returns
 * null.
 */
package com.zaldevex.android.manager.recommend;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentPrizeRecordBundleClosure extends AroundClosure {

    public AgentPrizeRecordBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AgentPrizeRecordH5Activity.launchRecordList((AgentPrizeRecordH5Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
