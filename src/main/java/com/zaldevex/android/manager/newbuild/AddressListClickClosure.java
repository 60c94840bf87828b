/*
 * Around closure whose run calls AddNewBuildingActivity.handleAddressListClick with the activity,
 * view and join point from state indexes 0, 1 and 2, ignoring its args.
 */
package com.zaldevex.android.manager.newbuild;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressListClickClosure extends AroundClosure {
    public AddressListClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AddNewBuildingActivity.handleAddressListClick(((AddNewBuildingActivity)closureState[0]), ((View)closureState[1]), (JoinPoint)closureState[2]);
        return null;
    }
}
