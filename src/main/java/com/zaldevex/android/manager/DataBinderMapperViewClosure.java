/*
 * Around-advice closure that forwards to DataBinderMapperImpl.createViewBinding. It reads mapper,
 * DataBindingComponent, a single View, a boxed int and the join point from state slots 0 to 4, and
 * unboxes the int with Conversions.intValue.
 */
package com.zaldevex.android.manager;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataBinderMapperViewClosure extends AroundClosure {

	public DataBinderMapperViewClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		return DataBinderMapperImpl.createViewBinding((DataBinderMapperImpl) state[0], (DataBindingComponent) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
	}
}
