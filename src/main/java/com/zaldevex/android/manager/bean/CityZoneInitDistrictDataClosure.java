/*
 * Around closure for CityZone.initDistrictData: run calls initDistrictData$advice with the Context
 * and join point from state, then returns null because that method is void.
 */
package com.zaldevex.android.manager.bean;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityZoneInitDistrictDataClosure extends AroundClosure {
    public CityZoneInitDistrictDataClosure(Object[] bindings) {
        super(bindings);
    }

    @Override
    public Object run(Object[] args) {
        CityZone.initDistrictData$advice((Context) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
