/*
 * Closure for around advice on a cost-estimate submission: run reads five state slots (a
 * CleanCostEstimates, three strings and the join point) and returns whatever
 * RequestUtil.submitCleanCostEstimates returns, so that result passes back through proceed.
 */
package com.zaldevex.datacenter.util;

import com.zaldevex.datacenter.remote.responsebody.financial.clean.CleanCostEstimates;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CleanCostEstimatesCall extends AroundClosure {

    public CleanCostEstimatesCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RequestUtil.submitCleanCostEstimates((CleanCostEstimates) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
