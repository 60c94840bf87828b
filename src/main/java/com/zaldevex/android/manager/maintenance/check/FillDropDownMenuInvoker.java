/*
 * AspectJ around closure for setDropDownMenu: its run calls
 * CheckHouseListPresenter.fillDropDownMenu with the presenter and JoinPoint in state slots 0 and
 * 1, then returns null.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillDropDownMenuInvoker extends AroundClosure {
    public FillDropDownMenuInvoker(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        CheckHouseListPresenter.fillDropDownMenu((CheckHouseListPresenter) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
