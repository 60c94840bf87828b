/*
 * Around-advice closure for DataBinderMapperImpl.checkViewTags. Its state holds mapper,
 * DataBindingComponent, View array, boxed int and join point in slots 0 to 4. run unboxes slot 3
 * before forwarding and returns the call's result.
 */
package com.zaldevex.android.manager;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DataBinderMapperViewArrayClosure extends AroundClosure {

	public DataBinderMapperViewArrayClosure(Object[] args) {
        super(args);
	}
    
    @Override
    public Object run(Object[] args) {
		Object[] state = this.state;
		return DataBinderMapperImpl.checkViewTags((DataBinderMapperImpl) state[0], (DataBindingComponent) state[1], (View[]) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
	}
}
