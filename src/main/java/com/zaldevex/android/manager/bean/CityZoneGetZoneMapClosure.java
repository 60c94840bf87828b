/*
 * Around closure for CityZone.getZoneMap: state holds only the join point, and run returns the
 * shared map from getZoneMap$advice.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityZoneGetZoneMapClosure extends AroundClosure {
    public CityZoneGetZoneMapClosure(Object[] bindings) {
        super(bindings);
    }

    @Override
    public Object run(Object[] args) {
        return CityZone.getZoneMap$advice((JoinPoint) this.state[0]);
    }
}
