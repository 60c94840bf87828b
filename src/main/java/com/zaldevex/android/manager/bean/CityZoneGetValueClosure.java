/*
 * Around closure for CityZone.getValue: run passes the id in state[0] and the join point in
 * state[1] to getValue$advice, ignoring its args.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CityZoneGetValueClosure extends AroundClosure {
    public CityZoneGetValueClosure(Object[] bindings) {
        super(bindings);
    }

    @Override
    public Object run(Object[] args) {
        return CityZone.getValue$advice((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
