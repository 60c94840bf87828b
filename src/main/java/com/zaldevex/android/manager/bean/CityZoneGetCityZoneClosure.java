/*
 * AspectJ around closure for CityZone.getCityZone: run ignores its args and calls
 * getCityZone$advice with the Context in state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager.bean;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityZoneGetCityZoneClosure extends AroundClosure {
    public CityZoneGetCityZoneClosure(Object[] bindings) {
        super(bindings);
    }

    @Override
    public Object run(Object[] args) {
        return CityZone.getCityZone$advice((Context) this.state[0], (JoinPoint) this.state[1]);
    }
}
