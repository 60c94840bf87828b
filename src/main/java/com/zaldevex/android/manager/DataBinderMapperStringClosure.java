/*
 * Around-advice closure for DataBinderMapperImpl.layoutIdForTag. run passes state[0] as the mapper
 * and state[1] as the tag, then boxes the int result with Conversions.intObject because run must
 * return Object.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataBinderMapperStringClosure extends AroundClosure {

	public DataBinderMapperStringClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		return Conversions.intObject(DataBinderMapperImpl.layoutIdForTag((DataBinderMapperImpl) state[0], (String) state[1], (JoinPoint) state[2]));
	}
}
