/*
 * Around-advice closure for DataBinderMapperImpl.lookupBrIdString. run reads state as mapper,
 * boxed int and join point, unboxes slot 1 with Conversions.intValue, and returns the lookup's
 * result unchanged.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataBinderMapperIntClosure extends AroundClosure {

	public DataBinderMapperIntClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		return DataBinderMapperImpl.lookupBrIdString((DataBinderMapperImpl) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
	}
}
