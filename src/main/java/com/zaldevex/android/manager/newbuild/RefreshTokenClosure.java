/*
 * Around closure whose run calls AddNewBuildingActivity.storeCookieToken with the activity, token
 * bean and join point from state indexes 0, 1 and 2, in the order refreshToken builds them.
 */
package com.zaldevex.android.manager.newbuild;

import com.zaldevex.android.manager.bean.AddNewBuildingToken;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshTokenClosure extends AroundClosure {
    public RefreshTokenClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AddNewBuildingActivity.storeCookieToken(((AddNewBuildingActivity)closureState[0]), ((AddNewBuildingToken)closureState[1]), (JoinPoint)closureState[2]);
        return null;
    }
}
