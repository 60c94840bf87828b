/*
 * Proceed target for around advice on DataBinderMapperImpl.createDependencies. run ignores its own
 * argument and forwards state[0] as the mapper and state[1] as the join point.
 */
package com.zaldevex.android.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataBinderMapperClosure extends AroundClosure {

	public DataBinderMapperClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		return DataBinderMapperImpl.createDependencies((DataBinderMapperImpl) state[0], (JoinPoint) state[1]);
	}
}
