/*
 * Proceeding runs NewAddHireLifeBillPresenter.loadHouseByCode with the presenter, house source
 * code and join point from state, which starts the house lookup request. run returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetHouseClosure extends AroundClosure {
    public GetHouseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        NewAddHireLifeBillPresenter.loadHouseByCode((NewAddHireLifeBillPresenter) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
